/*
 * Turns the chat's PagingData<Message> into bubble rows. getItemViewType sorts each Message
 * subclass into one of fourteen view types. onCreateViewHolder builds for each type a holder that
 * already carries its content-binding lambda, so onBindViewHolder only calls holder.bind and sets
 * the day header. The sent and received helpers put a content layout inside the matching bubble
 * frame, while failed texts and locked received messages get dedicated holders. Utils logs a
 * handled failure and records it in Crashlytics, and the trailing extensions read
 * InboxLocalizationManager strings.
 */
package net.elteria.component.android.chat.instantchat.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.spark.common.model.chat.MessageStatus
import com.spark.liita.common.uicomponents.loadImage

import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatItemDummyBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoLikeSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentErrorBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSmileReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSmileSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSendingBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerReceived
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerSent
import net.elteria.component.android.chat.inbox.model.MessageLockedReceived
import net.elteria.component.android.chat.inbox.model.MessageLockedSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestSent
import net.elteria.component.android.chat.inbox.model.MessageSmileReceived
import net.elteria.component.android.chat.inbox.model.MessageSmileSent
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTextLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextReceived
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.inbox.model.MessageUnknown
import net.elteria.component.android.chat.instantchat.view.viewholder.BubbleViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageLockedReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextSentErrorViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager

import timber.log.Timber

/**
 * The messages of a chat, newest first (the list is laid out from the bottom). Each message sits in
 * a sent or received bubble frame with its time; the day header shows above the first message of
 * each day. A failed sent text offers [retry] with its interaction id.
 */
class ChatAdapter(
    private val retry: (Long) -> Unit,
    private val localizationManager: InboxLocalizationManager
) : PagingDataAdapter<Message, MessageViewHolder>(DIFF) {

    /**
     * The last PagingData handed to submitData, compared by identity only.
     */
    private var submitted: PagingData<Message>? = null

    /**
     * Submits [messages] unless they are the ones already shown; the state that carries them is
     * re-emitted for every other change of the screen.
     */
    fun submitMessages(lifecycle: Lifecycle, messages: PagingData<Message>) {
        // Example: a ChatState copied with only showScrollButton changed keeps the same PagingData
        // object and is skipped. A new generation from the pager is a new object and is submitted.
        if (messages !== submitted) {
            submitted = messages
            submitData(lifecycle, messages)
        }
    }

    /**
     * Several message kinds share one layout. A locked sent message uses the plain sent-text
     * holder, and text, tag and icebreaker likes share one like layout per direction. An item that
     * is not loaded yet (null) falls to UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int = when (val message = getItem(position)) {
        is MessageTextSent -> when (message.status) {
            // The send status picks the layout for the member's own texts; any other status,
            // including null, uses the plain sent layout.
            MessageStatus.SENDING -> TEXT_SENDING
            MessageStatus.ERROR -> TEXT_SENT_ERROR
            else -> TEXT_SENT
        }
        is MessageLockedSent -> TEXT_SENT
        is MessageTextReceived -> TEXT_RECEIVED
        is MessageLockedReceived -> LOCKED_RECEIVED
        is MessageTextLikeSent, is MessageTagsLikeSent, is MessageIcebreakerSent -> TEXT_LIKE_SENT
        is MessageTextLikeReceived, is MessageTagsLikeReceived, is MessageIcebreakerReceived -> TEXT_LIKE_RECEIVED
        is MessagePhotoLikeSent -> PHOTO_LIKE_SENT
        is MessagePhotoLikeReceived -> PHOTO_LIKE_RECEIVED
        is MessageSmileSent -> SMILE_SENT
        is MessageSmileReceived -> SMILE_RECEIVED
        is MessagePhotoRequestSent -> PHOTO_REQUEST_SENT
        is MessagePhotoRequestReceived -> PHOTO_REQUEST_RECEIVED
        is MessageUnknown, null -> UNKNOWN
    }

    /**
     * Each lambda is kept by the holder and runs on every bind with the bound message as it.
     * Because the view type was picked per subclass, the lambdas cast defensively and leave
     * content unset for any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // MessageLockedSent also lands here and shows the localized locked text instead of its
            // content.
            TEXT_SENT -> sent(parent, SparkChatMessageTextSentBinding::inflate) {
                chatMessageText.text = when (it) {
                    is MessageTextSent -> it.text
                    else -> localizationManager.locked
                }
            }
            TEXT_SENDING -> sent(parent, SparkChatMessageTextSendingBinding::inflate) {}
            // The content layout is inflated into the error wrapper's chatContents; the holder
            // receives retry together with the localization strings.
            TEXT_SENT_ERROR -> {
                val wrapper = SparkChatMessageSentErrorBinding.inflate(inflater, parent, false)
                val content = SparkChatMessageTextSentBinding.inflate(inflater, wrapper.chatContents, true)
                MessageTextSentErrorViewHolder(wrapper, content, localizationManager, retry)
            }
            TEXT_RECEIVED -> received(parent, SparkChatMessageTextReceivedBinding::inflate) {
                // A message of another class binds a null text rather than failing.
                chatMessageText.text = (it as? MessageTextReceived)?.text
            }
            LOCKED_RECEIVED -> {
                val wrapper = SparkChatMessageReceivedBinding.inflate(inflater, parent, false)
                val content = SparkChatMessageTextReceivedBinding.inflate(inflater, wrapper.chatContents, true)
                MessageLockedReceivedViewHolder(wrapper, content, localizationManager)
            }
            // Tags are shown one per line: ["a", "b"] becomes "a\nb". All three like kinds go
            // through setLike, which hides an empty body.
            TEXT_LIKE_SENT -> sent(parent, SparkChatMessageTextLikeSentBinding::inflate) {
                when (it) {
                    is MessageTextLikeSent -> setLike(title, body, localizationManager.textLikeSentTitle, it.reaction)
                    is MessageTagsLikeSent ->
                        setLike(title, body, localizationManager.textLikeSentTitle, it.tags.joinToString("\n"))
                    is MessageIcebreakerSent ->
                        setLike(title, body, localizationManager.icebreakerSentTitle, it.icebreakerText)
                    else -> Unit
                }
            }
            // The received titles are built from the sender's name; the body rules are the same as
            // for sent likes.
            TEXT_LIKE_RECEIVED -> received(parent, SparkChatMessageTextLikeReceivedBinding::inflate) {
                when (it) {
                    is MessageTextLikeReceived ->
                        setLike(title, body, localizationManager.getTextLikeReceivedTitle(it.senderName), it.reaction)
                    is MessageTagsLikeReceived -> setLike(
                        title, body, localizationManager.getTextLikeReceivedTitle(it.senderName),
                        it.tags.joinToString("\n")
                    )
                    is MessageIcebreakerReceived -> setLike(
                        title, body, localizationManager.getIcebreakerReceivedTitle(it.senderName), it.icebreakerText
                    )
                    else -> Unit
                }
            }
            // An empty URL is passed as null, together with the silhouette that matches the
            // sender's gender.
            PHOTO_LIKE_SENT -> sent(parent, SparkChatMessagePhotoLikeSentBinding::inflate) {
                (it as? MessagePhotoLikeSent)?.let { like ->
                    title.text = localizationManager.photoLikeSentTitle
                    image.loadImage(like.photoUrl.ifEmpty { null }, silhouette(like.isSenderFemale))
                }
            }
            // A received photo like puts the sent photo-like content layout inside a received
            // bubble frame.
            PHOTO_LIKE_RECEIVED -> received(parent, SparkChatMessagePhotoLikeSentBinding::inflate) {
                (it as? MessagePhotoLikeReceived)?.let { like ->
                    title.text = localizationManager.getPhotoLikeReceivedTitle(like.senderName)
                    image.loadImage(like.photoUrl.ifEmpty { null }, silhouette(like.isSenderFemale))
                }
            }
            // Smile rows have no per-message content, so nothing is bound beyond the frame and
            // timestamp.
            SMILE_SENT -> sent(parent, SparkChatMessageSmileSentBinding::inflate) {}
            SMILE_RECEIVED -> received(parent, SparkChatMessageSmileReceivedBinding::inflate) {}
            PHOTO_REQUEST_SENT -> sent(parent, SparkChatMessagePhotoRequestSentBinding::inflate) {
                chatMessageText.text = localizationManager.photoRequestSentMessage
            }
            // When the message is not a MessagePhotoRequestReceived, the name passed is an empty
            // string.
            PHOTO_REQUEST_RECEIVED -> received(parent, SparkChatMessagePhotoRequestReceivedBinding::inflate) {
                chatMessageText.text = localizationManager
                    .getPhotoRequestReceivedMessage((it as? MessagePhotoRequestReceived)?.senderName ?: "")
            }
            else -> {
                // The fallback row has no bubble frame and no separate time view (null), so its
                // title shows the timestamp.
                val binding = SparkChatItemDummyBinding.inflate(inflater, parent, false)
                BubbleViewHolder(binding.root, null, binding) { tvTitle.text = it.timestamp }
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position) ?: return
        holder.bind(message)
        // The day header shows above the oldest message of each day; older messages come later.
        holder.dateHeader?.let { header ->
            val olderDate = if (position + 1 < itemCount) peek(position + 1)?.date else null
            // Example: positions 3 and 4 both dated Monday and position 5 dated Sunday. The header
            // is hidden at 3 and shown at 4, the oldest Monday message. The last item has no older
            // neighbour, so its header shows whenever its date is not null. MessageUnknown has a
            // null date and never shows one. peek reads a neighbour without triggering a page
            // load.
            header.text = message.date
            header.isVisible = message.date != null && message.date != olderDate
        }
    }

    /**
     * Wraps the content binding in the sent bubble frame. The content is inflated attached to
     * chatContents, and the frame's time view goes to the holder.
     */
    private fun <C : ViewBinding> sent(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> C,
        bindContent: C.(Message) -> Unit
    ): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val wrapper = SparkChatMessageSentBinding.inflate(inflater, parent, false)
        return BubbleViewHolder(wrapper.root, wrapper.chatTimestampTime, inflate(inflater, wrapper.chatContents, true), bindContent)
    }

    /**
     * Same as sent, with the received bubble frame.
     */
    private fun <C : ViewBinding> received(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> C,
        bindContent: C.(Message) -> Unit
    ): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val wrapper = SparkChatMessageReceivedBinding.inflate(inflater, parent, false)
        return BubbleViewHolder(wrapper.root, wrapper.chatTimestampTime, inflate(inflater, wrapper.chatContents, true), bindContent)
    }

    /**
     * An empty body hides its view, so only the title remains.
     */
    private fun setLike(title: TextView, body: TextView, titleText: String, bodyText: String) {
        title.text = titleText
        body.text = bodyText
        body.isVisible = bodyText.isNotEmpty()
    }

    private fun silhouette(isFemale: Boolean) = if (isFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male

    companion object {
        /**
         * The values only need to be distinct; getItemViewType and onCreateViewHolder must agree
         * on them.
         */
        private const val TEXT_SENT = 0
        private const val TEXT_SENDING = 1
        private const val TEXT_SENT_ERROR = 2
        private const val TEXT_RECEIVED = 3
        private const val LOCKED_RECEIVED = 4
        private const val TEXT_LIKE_SENT = 5
        private const val TEXT_LIKE_RECEIVED = 6
        private const val PHOTO_LIKE_SENT = 7
        private const val PHOTO_LIKE_RECEIVED = 8
        private const val SMILE_SENT = 9
        private const val SMILE_RECEIVED = 10
        private const val PHOTO_REQUEST_SENT = 11
        private const val PHOTO_REQUEST_RECEIVED = 12
        private const val UNKNOWN = 13

        /**
         * Rows match on id and class together. When a message keeps its id but becomes another
         * subclass, DiffUtil treats it as a new item, and a holder of the right view type is
         * created. The temporary negative-id row and the server's copy have different ids, so they
         * are separate items.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) =
                oldItem.id == newItem.id && oldItem::class == newItem::class

            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}

/**
 * Reports a failure of the chat that is handled without showing it.
 */
internal object Utils {
    /**
     * Logs the failure and records it as a non-fatal exception in Crashlytics, without showing
     * anything to the member.
     */
    fun crashlyticsReport(throwable: Throwable) {
        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}

// Getter-style access used by ChatFragment.
internal fun InboxLocalizationManager.getHintUnlock(): String = hintUnlock

internal fun InboxLocalizationManager.getHintNewMessage(): String = hintNewMessage

internal fun InboxLocalizationManager.getOnlineTitle(): String = onlineTitle

internal fun InboxLocalizationManager.getOfflineTitle(): String = offlineTitle
