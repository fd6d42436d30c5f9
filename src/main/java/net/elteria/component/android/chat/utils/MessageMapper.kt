/*
 * Converts a stored MessageDto, plus an optional InboxProfile, into the chat's Message view
 * models. toMessage routes on direction to a sent branch or a received branch. Each branch formats
 * a day header and a time stamp from sentTime. It then either turns a locked message into a locked
 * placeholder or switches on the conversation type. Unknown directions, unhandled types and tag
 * likes without a tag key all become MessageUnknown. Nullable text, URL and nickname fields are
 * replaced with empty strings, so these models get "" rather than null.
 */
package net.elteria.component.android.chat.utils

import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

import javax.inject.Inject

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

class MessageMapper @Inject constructor(
    private val manager: InboxLocalizationManager,
    private val dateUtils: DateUtils
) {
    /**
     * Directions other than OUTGOING and INCOMING produce MessageUnknown, which carries only the
     * interaction id and the time stamp.
     */
    fun toMessage(messageDto: MessageDto, inboxProfile: InboxProfile?): Message {
        return when (messageDto.direction) {
            Direction.OUTGOING -> toSentMessage(messageDto, inboxProfile)
            Direction.INCOMING -> toReceivedMessage(messageDto, inboxProfile)
            else -> messageDto.getMessageUnknown()
        }
    }

    /**
     * The date header uses the localized today and yesterday titles, and the time stamp uses the
     * localized chat pattern. Both are computed before the type is checked, so even the locked and
     * unknown results pay for them.
     */
    private fun toSentMessage(messageDto: MessageDto, inboxProfile: InboxProfile?): Message {
        val interactionId = messageDto.interactionId
        val dateText = dateUtils.formatMessageDate(
            messageDto.sentTime,
            manager.getTodayTitle(),
            manager.getYesterdayTitle()
        )
        val timestamp =
            dateUtils.formatMessageTimestamp(messageDto.sentTime, manager.getChatTimestampFormat())
        // Locking replaces only the types that carry text or tags. A locked LIKED_PHOTO, SMILE,
        // PHOTOPOKE or ICEBREAKER still maps to its normal sent model.
        return if (messageDto.isLocked && isLockedSentMessageType(messageDto.type)) {
            MessageLockedSent(interactionId, dateText, timestamp = timestamp)
        } else {
            when (messageDto.type) {
                // Of all the models built here, only this one receives messageDto.status.
                ConversationType.MESSAGE -> MessageTextSent(
                    interactionId = interactionId,
                    date = dateText,
                    text = messageDto.text ?: "",
                    status = messageDto.status,
                    timestamp = timestamp
                )
                // Both freetext like types share one model; the reaction is the DTO text, and the
                // sender name is empty when the profile is null.
                ConversationType.LIKED_FREETEXT_GROUP,
                ConversationType.LIKED_FREETEXT -> MessageTextLikeSent(
                    interactionId = interactionId,
                    date = dateText,
                    senderName = inboxProfile?.nickname ?: "",
                    reaction = messageDto.text ?: "",
                    timestamp = timestamp
                )
                // isSenderFemale is false when the profile says so and also when no profile is
                // given.
                ConversationType.LIKED_PHOTO -> MessagePhotoLikeSent(
                    interactionId = interactionId,
                    date = dateText,
                    isSenderFemale = inboxProfile?.isFemale == true,
                    senderName = inboxProfile?.nickname ?: "",
                    photoUrl = messageDto.imageUrl ?: "",
                    timestamp = timestamp
                )
                // The tag key is copied into a local val so the lambda sees a non-null String.
                // Each tag id becomes a localized title under that key, and a null tag list gives
                // an empty list.
                ConversationType.LIKED_TAGS -> {
                    val reaction = messageDto.tagKey
                    // This return leaves toSentMessage directly. Without a tag key no title can be
                    // localized, so the row becomes MessageUnknown.
                    return if (reaction != null) {
                        MessageTagsLikeSent(
                            interactionId = interactionId,
                            date = dateText,
                            tags = messageDto.tags?.map { tagId ->
                                manager.getLocalizedTagTitle(
                                    tagKey = reaction,
                                    tagId = tagId,
                                    inboxProfile = inboxProfile
                                )
                            }.orEmpty(),
                            senderName = inboxProfile?.nickname ?: "",
                            timestamp = timestamp
                        )
                    } else {
                        messageDto.getMessageUnknown()
                    }
                }
                ConversationType.SMILE -> MessageSmileSent(
                    interactionId = interactionId,
                    date = dateText,
                    timestamp = timestamp
                )
                ConversationType.PHOTOPOKE -> MessagePhotoRequestSent(
                    interactionId = interactionId,
                    date = dateText,
                    timestamp = timestamp
                )
                ConversationType.ICEBREAKER -> MessageIcebreakerSent(
                    interactionId = interactionId,
                    date = dateText,
                    icebreakerText = messageDto.text ?: "",
                    timestamp = timestamp
                )
                else -> messageDto.getMessageUnknown()
            }
        }
    }

    /**
     * Sent types that become MessageLockedSent when the DTO is locked.
     */
    private fun isLockedSentMessageType(messageType: ConversationType): Boolean = when (messageType) {
        ConversationType.MESSAGE,
        ConversationType.LIKED_FREETEXT_GROUP,
        ConversationType.LIKED_FREETEXT,
        ConversationType.LIKED_TAGS -> true
        else -> false
    }

    /**
     * Works like toSentMessage for incoming messages, with three differences: received text has no
     * status, photo requests and icebreakers also carry the sender nickname, and photo likes can
     * be locked.
     */
    private fun toReceivedMessage(messageDto: MessageDto, inboxProfile: InboxProfile?): Message {
        val interactionId = messageDto.interactionId
        val dateText = dateUtils.formatMessageDate(
            messageDto.sentTime,
            manager.getTodayTitle(),
            manager.getYesterdayTitle()
        )
        val timestamp =
            dateUtils.formatMessageTimestamp(messageDto.sentTime, manager.getChatTimestampFormat())
        // LIKED_PHOTO is in the received locked set. So a locked photo like becomes
        // MessageLockedReceived, and the photo-like branch below is reached only when isLocked is
        // false.
        if (messageDto.isLocked && isLockedReceivedMessageType(messageDto.type)) {
            return MessageLockedReceived(interactionId, dateText, timestamp = timestamp)
        } else {
            return when (messageDto.type) {
                ConversationType.MESSAGE -> MessageTextReceived(
                    interactionId = interactionId,
                    date = dateText,
                    text = messageDto.text ?: "",
                    timestamp = timestamp
                )
                ConversationType.LIKED_FREETEXT_GROUP,
                ConversationType.LIKED_FREETEXT -> MessageTextLikeReceived(
                    interactionId = interactionId,
                    date = dateText,
                    senderName = inboxProfile?.nickname ?: "",
                    reaction = messageDto.text ?: "",
                    timestamp = timestamp
                )
                ConversationType.LIKED_PHOTO -> MessagePhotoLikeReceived(
                    interactionId = interactionId,
                    date = dateText,
                    isSenderFemale = inboxProfile?.isFemale == true,
                    senderName = inboxProfile?.nickname ?: "",
                    photoUrl = messageDto.imageUrl ?: "",
                    isLocked = messageDto.isLocked,
                    timestamp = timestamp
                )
                // Tags are handled as in the sent branch; when tagKey is null, this return leaves
                // toReceivedMessage with MessageUnknown.
                ConversationType.LIKED_TAGS -> {
                    val reaction = messageDto.tagKey
                    return if (reaction != null) {
                        MessageTagsLikeReceived(
                            interactionId = interactionId,
                            date = dateText,
                            tags = messageDto.tags?.map { tagId ->
                                manager.getLocalizedTagTitle(
                                    tagKey = reaction,
                                    tagId = tagId,
                                    inboxProfile = inboxProfile
                                )
                            }.orEmpty(),
                            senderName = inboxProfile?.nickname ?: "",
                            timestamp = timestamp
                        )
                    } else {
                        messageDto.getMessageUnknown()
                    }
                }
                ConversationType.SMILE -> MessageSmileReceived(
                    interactionId = interactionId,
                    date = dateText,
                    timestamp = timestamp
                )
                ConversationType.PHOTOPOKE -> MessagePhotoRequestReceived(
                    interactionId = interactionId,
                    date = dateText,
                    senderName = inboxProfile?.nickname ?: "",
                    timestamp = timestamp
                )
                ConversationType.ICEBREAKER -> MessageIcebreakerReceived(
                    interactionId = interactionId,
                    date = dateText,
                    senderName = inboxProfile?.nickname ?: "",
                    icebreakerText = messageDto.text ?: "",
                    timestamp = timestamp
                )
                else -> messageDto.getMessageUnknown()
            }
        }
    }

    /**
     * Fallback model built from the receiver DTO. Unlike the typed models it gets no day header,
     * only the interaction id and the formatted time.
     */
    private fun MessageDto.getMessageUnknown() = MessageUnknown(
        interactionId,
        dateUtils.formatMessageTimestamp(sentTime, manager.getChatTimestampFormat())
    )

    /**
     * The same set as for sent messages, plus LIKED_PHOTO.
     */
    private fun isLockedReceivedMessageType(messageType: ConversationType): Boolean = when (messageType) {
        ConversationType.MESSAGE,
        ConversationType.LIKED_FREETEXT_GROUP,
        ConversationType.LIKED_FREETEXT,
        ConversationType.LIKED_PHOTO,
        ConversationType.LIKED_TAGS -> true
        else -> false
    }
}
