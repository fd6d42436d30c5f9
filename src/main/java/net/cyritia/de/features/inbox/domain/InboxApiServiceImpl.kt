/*
 * Serves three calls for the chat component: an inbox page, one conversation and one sent message.
 * toInboxModel reads inbox rows field by field from raw JSON. Conversation interactions pass
 * through MessageDtoMapper twice, first into ChatInteractionModel and then into MessageDto, and
 * ChatInteractionModelHelper adds the photo-like images. A send becomes a MessageDto built from
 * the server's reply plus the text the member typed.
 */
package net.cyritia.de.features.inbox.domain

import com.google.gson.JsonObject
import com.spark.common.UserWrapper
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.gson.GsonFactory
import net.cyritia.de.features.long
import net.cyritia.de.features.objects
import net.cyritia.de.features.string
import net.cyritia.de.features.toEnumOrNull
import net.cyritia.de.features.inbox.InboxModelHelper
import net.cyritia.de.features.inbox.InboxProfileMapper
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper
import net.cyritia.de.features.instantchat.MessageDtoMapper
import net.elteria.component.android.chat.inbox.domain.Conversation
import net.elteria.component.android.chat.inbox.domain.InboxApiService

/**
 * The chat component's server calls over EmsApi. The inbox answer is {conversations: [{relationId,
 * conversationId, sentTime, conversationState, conversationType, messageText, direction, nickname,
 * lastLogin, position, ...}], total}; a conversation answer is {conversationId, relation: Profile,
 * interactions: [...], total}. Rows get their title and photo from InboxModelHelper; message
 * contents are locked for a member without premium.
 */
class InboxApiServiceImpl(
    private val emsApi: EmsApi,
    private val userWrapper: UserWrapper,
    private val messageDtoMapper: MessageDtoMapper,
    private val inboxProfileMapper: InboxProfileMapper,
    private val inboxModelHelper: InboxModelHelper,
    private val chatHelper: ChatInteractionModelHelper
) : InboxApiService {

    /**
     * Positions continue from offset, so rows on a page with offset 20 are numbered 20, 21 and so
     * on unless a row carries its own position. Rows rejected by toInboxModel are dropped but
     * still use up their index.
     */
    override suspend fun getInteractions(offset: Int, count: Int, forceReload: Boolean): List<InboxModel> {
        // A false forceReload is passed to the API as null, and true as true.
        val answer = emsApi.getInteractions(offset, count, forceReload.takeIf { it })
        val rows = answer.objects("conversations")
        return rows.mapIndexedNotNull { index, row -> toInboxModel(row, offset + index) }
    }

    override suspend fun getConversation(conversationId: Long, offset: Int, count: Int, forceReload: Boolean): Conversation {
        val answer = emsApi.getConversation(conversationId, offset, count, forceReload.takeIf { it })
        // The relation is parsed into a Profile with the shared Gson. A missing relation, or one
        // that is not an object, leaves it null.
        val relation = answer.takeIf { it.isJsonObject }?.asJsonObject?.get("relation")
            ?.takeIf { it.isJsonObject }
            ?.let { GsonFactory.getInstance().fromJson(it, Profile::class.java) }
        // When there is no relation userId, the conversation id is used as the partner id for
        // photo-like URLs.
        val relationId = relation?.userId ?: conversationId
        val isLocked = !userWrapper.isPremium()
        // Interactions with no id, or marked deleted, are dropped. The image lookup gets the
        // model's status, which MessageDtoMapper fills from the JSON direction.
        val messages = MessageDtoMapper.interactions(answer)
            .map { messageDtoMapper.toChatInteractionModel(it, conversationId) }
            .filter { it.interactionId != null && !it.deleted }
            .map {
                messageDtoMapper.toMessageDto(
                    it, isLocked, chatHelper.getImageUrlFor(it.type, it.status, it.contentId, relationId)
                )
            }
        // A missing relation, or one with a null userId, gives no header profile.
        return Conversation(relation?.let { inboxProfileMapper.toInboxProfile(it) }, messages)
    }

    override suspend fun sendMessage(conversationId: Long, text: String): MessageDto {
        val sent = emsApi.coSendMessage(conversationId, text)
        val interactionId = sent.interactionId
        // Throws IllegalStateException with the server's errors when success is false or no
        // interaction id came back.
        check(sent.success && interactionId != null) { "message not sent: ${sent.errors}" }
        // The sent message is built locally as unlocked and SENT. It is timestamped with the
        // current time when the reply has no sentTime.
        return MessageDto(
            interactionId = interactionId,
            conversationId = sent.conversationId ?: conversationId,
            direction = Direction.OUTGOING,
            type = ConversationType.MESSAGE,
            sentTime = sent.sentTime ?: System.currentTimeMillis(),
            isLocked = false,
            text = text,
            status = MessageStatus.SENT,
            imageUrl = null,
            tagKey = null,
            tags = null
        )
    }

    private fun toInboxModel(row: JsonObject, position: Int): InboxModel? {
        // A row without relationId is skipped. conversationId falls back to relationId read as a
        // number, so "42" gives 42, and a non-numeric relationId drops the row.
        val relationId = row.string("relationId") ?: return null
        val model = InboxModel(
            relationId = relationId,
            conversationId = row.long("conversationId") ?: relationId.toLongOrNull() ?: return null,
            sentTime = row.long("sentTime"),
            conversationState = row.string("conversationState")?.toEnumOrNull<ConversationState>(),
            conversationType = row.string("conversationType")?.toEnumOrNull<ConversationType>(),
            messageText = row.string("messageText"),
            direction = row.string("direction")?.toEnumOrNull<Direction>(),
            nickname = row.string("nickname"),
            position = row.long("position")?.toInt() ?: position,
            lastLogin = row.long("lastLogin") ?: 0,
            title = null,
            senderGender = inboxModelHelper.senderGender,
            imageUrl = null
        )
        // Title and photo are worked out from the finished model, so the helper sees every parsed
        // field.
        return model.copy(title = inboxModelHelper.getTitleFor(model), imageUrl = inboxModelHelper.getImageUrlFor(model))
    }
}
