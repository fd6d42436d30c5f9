/*
 * Shows day headers and visitor rows in one RecyclerView, and each entry chooses its own row type.
 * Its owner appends pages with addAll and empties the list with clearAll. After a row is opened,
 * the owner calls updateViewedUser so that row alone is redrawn. The viewer flags from the
 * constructor apply alike to every row: they set the placeholder silhouette, whether photo URLs
 * ask for blurring, and the gender and membership sent with those URLs.
 */
package net.cyritia.de.app.mvp.visitors.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemVisitorsBinding
import net.cyritia.de.app.databinding.ItemVisitorsHeaderBinding
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils

/**
 * The visitors list: day headers and one row per visitor (photo, online dot, nickname and age,
 * city, and a heart for members the viewer likes). Photos are blurred for a viewer without
 * premium; new visitors are shown bold.
 */
class VisitorsAdapter(
    private val itemClickListener: OnItemClickListener,
    private val isSearchingForFemale: Boolean,
    private val isPremium: Boolean,
    private val userGender: String?,
    private val userMembershipType: UserModel.MembershipType?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onVisitorItemClicked(user: User, position: Int, visitorItem: VisitorItemViewHolder)
    }

    /**
     * Changed only by addAll, clearAll and updateViewedUser, and each of these sends the matching
     * notify call.
     */
    private val visitors = ArrayList<VisitorsInteraction>()

    /**
     * Only a HEADER entry gets a header row; every other type is built and bound as a visitor row.
     */
    override fun getItemViewType(position: Int): Int =
        if (visitors[position].visitorInteractionType == VisitorsInteraction.VisitorsInteractionType.HEADER) TYPE_HEADER else TYPE_VISITOR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemVisitorsHeaderBinding.inflate(inflater, parent, false))
        } else {
            VisitorItemViewHolder(ItemVisitorsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = visitors[position]
        when (holder) {
            is HeaderViewHolder -> holder.binding.visitorsHeaderTitle.text = item.headerTitle
            is VisitorItemViewHolder -> item.user?.let { user ->
                holder.bind(user)
                // bindingAdapterPosition is read at tap time, so a row shifted by later inserts
                // still reports its current position.
                holder.itemView.setOnClickListener {
                    itemClickListener.onVisitorItemClicked(user, holder.bindingAdapterPosition, holder)
                }
            }
        }
    }

    override fun getItemCount(): Int = visitors.size

    /**
     * Appends a page; call clearAll first to replace the list.
     */
    fun addAll(items: List<VisitorsInteraction>) {
        // With 20 entries and a page of 10, start is 20 and rows 20 to 29 are announced as
        // inserted; an empty page announces zero rows.
        val start = visitors.size
        visitors.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clearAll() {
        visitors.clear()
        notifyDataSetChanged()
    }

    /**
     * The visitor was opened: no longer shown as new.
     */
    fun updateViewedUser(position: Int) {
        // An out-of-range position, or a header that has no user, is ignored; otherwise only that
        // row is rebound, so bind recomputes its bold style.
        visitors.getOrNull(position)?.user?.let {
            it.newVisitor = false
            it.newUser = false
            notifyItemChanged(position)
        }
    }

    inner class HeaderViewHolder(val binding: ItemVisitorsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VisitorItemViewHolder(val binding: ItemVisitorsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view state is set on each bind because holders are recycled and would otherwise
         * keep the previous visitor's dot, heart or bold text.
         */
        fun bind(user: User) = with(binding) {
            visitorsNicknameAndAge.text = root.context.getString(R.string.name_age_format, user.nickname, user.age)
            visitorsCity.text = user.city
            visitorsOnlineStatus.visibility = if (user.isOnline) View.VISIBLE else View.GONE
            visitorHeartIcon.visibility = if (user.favorite) View.VISIBLE else View.GONE
            val style = if (UserUtils.shouldBold(user)) Typeface.BOLD else Typeface.NORMAL
            visitorsNicknameAndAge.setTypeface(null, style)
            visitorsCity.setTypeface(null, style)
            // The silhouette follows the gender the viewer searches for, not the visitor's, and it
            // serves both as the loading placeholder and as the no-photo image.
            val placeholder = ContextCompat.getDrawable(
                root.context,
                if (isSearchingForFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
            )
            if (user.hasProfilePhoto && placeholder != null) {
                Picasso.get()
                    .load(user.relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = !isPremium, gender = userGender, membershipType = userMembershipType))
                    .fit()
                    .centerCrop()
                    .placeholder(placeholder)
                    .into(visitorsProfilePicture)
            } else {
                // Cancelling stops a still-running load for the holder's previous visitor from
                // replacing the silhouette later.
                Picasso.get().cancelRequest(visitorsProfilePicture)
                visitorsProfilePicture.setImageDrawable(placeholder)
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_VISITOR = 1
    }
}
