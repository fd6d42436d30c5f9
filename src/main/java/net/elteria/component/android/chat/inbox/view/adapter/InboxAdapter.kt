/*
 * Binds InboxModel rows from the inbox Pager into list items. PagingDataAdapter compares
 * successive lists with DIFF, which matches rows by relationId. The lock flag lives in the adapter
 * rather than in the rows, so setHasLockIcon has to rebind every loaded row when it changes. A
 * click reports only the adapter position, and the receiver has to resolve that position against
 * the current list.
 */
package net.elteria.component.android.chat.inbox.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType
import com.spark.liita.common.uicomponents.loadImage

import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatItemInboxBinding
import net.elteria.component.android.chat.utils.DateUtils

/**
 * Rows of the inbox: the partner's photo, online flag, name, the row title (the latest message or a
 * caption), the date, and a lock on message rows while [hasLock] is set (a member without
 * premium). Unread conversations are drawn bold. Clicks go to [callback] with the position.
 */
class InboxAdapter(
    private var hasLock: Boolean,
    private val dateFormat: String,
    private val timeFormat: String,
    private val dateUtils: DateUtils
) : PagingDataAdapter<InboxModel, InboxAdapter.InboxViewHolder>(DIFF) {

    interface Callback {
        fun onItemClick(position: Int)
    }

    /**
     * Null when nobody listens; removeCallback sets it back to null, and a click then does
     * nothing.
     */
    var callback: Callback? = null

    fun removeCallback() {
        callback = null
    }

    /**
     * Only an actual change of the flag rebinds rows; notifyItemRangeChanged(0, itemCount) rebinds
     * every loaded row so ivLock follows the new value.
     */
    fun setHasLockIcon(hasLock: Boolean) {
        if (this.hasLock != hasLock) {
            this.hasLock = hasLock
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder =
        InboxViewHolder(SparkChatItemInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        // A null item leaves the holder as it was last bound.
        val item = getItem(position) ?: return
        with(holder.binding) {
            tvTitle.text = item.nickname
            tvSubtitle.text = item.title
            // Only UNREAD is bold; every other state sets NORMAL explicitly, because a reused
            // holder may still carry bold from an earlier row.
            val typeface = if (item.conversationState == ConversationState.UNREAD) Typeface.BOLD else Typeface.NORMAL
            tvTitle.setTypeface(null, typeface)
            tvSubtitle.setTypeface(null, typeface)
            // Without a sentTime the text is set to an empty string, which clears the date of a
            // reused holder.
            tvDate.text = item.sentTime?.let { dateUtils.formatInboxDate(it, dateFormat, timeFormat) } ?: ""
            // The silhouette passed with the URL follows the sender's gender.
            ivProfileImage.loadImage(
                item.imageUrl,
                if (item.isSenderFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
            )
            ivOnlineState.isVisible = item.isOnline
            // The lock shows only when both conditions hold, for rows whose conversationType is
            // MESSAGE while hasLock is set.
            ivLock.isVisible = hasLock && item.conversationType == ConversationType.MESSAGE
            ivSubtitle.isVisible = false
            // The position is read when the click happens, not captured at bind time, so the value
            // is still right after rows move. The position is NO_POSITION while the row is being
            // removed, and that click is dropped.
            root.setOnClickListener {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback?.onItemClick(adapterPosition)
                }
            }
        }
    }

    class InboxViewHolder(val binding: SparkChatItemInboxBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<InboxModel>() {
            // The same relationId means the same conversation row. Contents are compared with
            // InboxModel's equals.
            override fun areItemsTheSame(oldItem: InboxModel, newItem: InboxModel) =
                oldItem.relationId == newItem.relationId

            override fun areContentsTheSame(oldItem: InboxModel, newItem: InboxModel) = oldItem == newItem
        }
    }
}
