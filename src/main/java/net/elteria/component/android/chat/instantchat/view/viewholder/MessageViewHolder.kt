package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.utils.InboxLocalizationManager

/**
 * A row of the chat list; [dateHeader] is the day header of a bubble frame, looked up once.
 */
abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val dateHeader: TextView? = itemView.findViewById(R.id.chat_timestamp_date)

    abstract fun bind(message: Message)
}

/**
 * A message row: the content binding [content] sits in the sent or received bubble frame whose
 * time view is [time]; [bindContent] fills the content from the message.
 */
internal class BubbleViewHolder<C : ViewBinding>(
    root: View,
    private val time: TextView?,
    private val content: C,
    private val bindContent: C.(Message) -> Unit
) : MessageViewHolder(root) {

    override fun bind(message: Message) {
        time?.text = message.timestamp
        content.bindContent(message)
    }
}

/**
 * A received message hidden from a member without premium; the chat opens the paywall when it is
 * tapped.
 */
internal class MessageLockedReceivedViewHolder(
    private val bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessageTextReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageViewHolder(bindingWrapper.root) {

    override fun bind(message: Message) {
        bindingWrapper.chatTimestampTime.text = message.timestamp
        bindingContent.chatMessageText.text = localizationManager.locked
    }
}

// Getter-style access used by the view holders.
internal fun InboxLocalizationManager.getMessageErrorText(): String = messageErrorText

internal fun InboxLocalizationManager.getMessageRetryText(): String = messageRetryText
