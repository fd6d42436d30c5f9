package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.MessageStatus

/**
 * One row of the chat, as MessageMapper builds it from a stored message: [id] is the interaction
 * id, [date] the day header text (null for an unknown message) and [timestamp] the time of day.
 */
sealed class Message(val id: Long) {
    abstract val date: String?
    abstract val timestamp: String
}

data class MessageTextSent(
    val interactionId: Long,
    override val date: String,
    val text: String,
    val status: MessageStatus?,
    override val timestamp: String
) : Message(interactionId)

data class MessageTextReceived(
    val interactionId: Long,
    override val date: String,
    val text: String,
    override val timestamp: String
) : Message(interactionId)

/**
 * A sent message whose content is hidden from a member without premium.
 */
data class MessageLockedSent(
    val interactionId: Long,
    override val date: String,
    override val timestamp: String
) : Message(interactionId)

/**
 * A received message whose content is hidden from a member without premium; tapping it opens the
 * paywall.
 */
data class MessageLockedReceived(
    val interactionId: Long,
    override val date: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageTextLikeSent(
    val interactionId: Long,
    override val date: String,
    val senderName: String,
    val reaction: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageTextLikeReceived(
    val interactionId: Long,
    override val date: String,
    val senderName: String,
    val reaction: String,
    override val timestamp: String
) : Message(interactionId)

data class MessagePhotoLikeSent(
    val interactionId: Long,
    override val date: String,
    val isSenderFemale: Boolean,
    val senderName: String,
    val photoUrl: String,
    override val timestamp: String
) : Message(interactionId)

data class MessagePhotoLikeReceived(
    val interactionId: Long,
    override val date: String,
    val isSenderFemale: Boolean,
    val senderName: String,
    val photoUrl: String,
    val isLocked: Boolean,
    override val timestamp: String
) : Message(interactionId)

/**
 * A like of profile tags; [tags] are the localized tag titles.
 */
data class MessageTagsLikeSent(
    val interactionId: Long,
    override val date: String,
    val tags: List<String>,
    val senderName: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageTagsLikeReceived(
    val interactionId: Long,
    override val date: String,
    val tags: List<String>,
    val senderName: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageSmileSent(
    val interactionId: Long,
    override val date: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageSmileReceived(
    val interactionId: Long,
    override val date: String,
    override val timestamp: String
) : Message(interactionId)

data class MessagePhotoRequestSent(
    val interactionId: Long,
    override val date: String,
    override val timestamp: String
) : Message(interactionId)

data class MessagePhotoRequestReceived(
    val interactionId: Long,
    override val date: String,
    val senderName: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageIcebreakerSent(
    val interactionId: Long,
    override val date: String,
    val icebreakerText: String,
    override val timestamp: String
) : Message(interactionId)

data class MessageIcebreakerReceived(
    val interactionId: Long,
    override val date: String,
    val senderName: String,
    val icebreakerText: String,
    override val timestamp: String
) : Message(interactionId)

/**
 * A message of a type or direction the chat cannot show; only its time is known.
 */
data class MessageUnknown(
    val interactionId: Long,
    override val timestamp: String
) : Message(interactionId) {
    override val date: String?
        get() = null
}
