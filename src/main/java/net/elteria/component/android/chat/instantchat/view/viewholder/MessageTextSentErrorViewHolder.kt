/*
 * Shows a sent text message that failed to send. On bind it fills the error and retry labels from
 * the localization manager. It wires the retry button to pass the message id to the supplied
 * callback. It puts the message text into the nested content binding.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentErrorBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager

import timber.log.Timber

internal class MessageTextSentErrorViewHolder(
    private val bindingWrapper: SparkChatMessageSentErrorBinding,
    private val bindingContent: SparkChatMessageTextSentBinding,
    private val localizationManager: InboxLocalizationManager,
    private val retryCallback: (Long) -> Unit
) : MessageViewHolder(bindingWrapper.root) {

    override fun bind(message: Message) {
        // Any other message type is logged with both the adapter and layout positions, and the row
        // is left as it was.
        if (message !is MessageTextSent) {
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageTextSent at pos $adapterPosition, $layoutPosition")
            return
        }

        bindingWrapper.chatError.text = localizationManager.getMessageErrorText()
        bindingWrapper.chatRetry.text = localizationManager.getMessageRetryText()
        // The listener is replaced on every bind, so a recycled holder retries the id of the
        // message it currently shows.
        bindingWrapper.chatRetry.setOnClickListener {
            retryCallback.invoke(message.id)
        }

        bindingContent.chatMessageText.text = message.text
    }
}
