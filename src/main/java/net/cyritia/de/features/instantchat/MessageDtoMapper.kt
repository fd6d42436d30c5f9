package net.cyritia.de.features.instantchat

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.long
import net.cyritia.de.features.objects
import net.cyritia.de.features.string
import net.cyritia.de.features.toEnumOrNull

/**
 * Reads the interactions of a conversation as the server sends them (direction, type,
 * messageBody, sentTime, interactionId, tags {key, value}, freetextKey, freetext, contentId,
 * photoTitle, deleted) and turns them into the messages the chat stores.
 */
class MessageDtoMapper {

    fun toChatInteractionModel(json: JsonObject, conversationId: Long): ChatInteractionModel =
        ChatInteractionModel().apply {
            this.conversationId = json.long("conversationId") ?: conversationId
            sentTime = json.long("sentTime") ?: 0
            interactionId = json.long("interactionId")
            status = json.string("direction")?.toEnumOrNull<Direction>()
            type = json.string("type")?.toEnumOrNull<ConversationType>()
            text = json.string("messageBody")
            val tagsJson = json.get("tags")
            if (tagsJson != null && tagsJson.isJsonObject) {
                tags = tagsJson.asJsonObject.get("value")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
                freetextKey = tagsJson.asJsonObject.string("key")
            }
            json.string("freetextKey")?.let { freetextKey = it }
            freetext = json.string("freetext")
            deleted = json.get("deleted")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
            contentId = json.long("contentId") ?: 0
            photoTitle = json.string("photoTitle")
        }

    /**
     * A message without a type is kept as EMPTY, which the chat shows as unknown. Liked
     * statements carry the statement's text; messages from and to the server count as SENT.
     */
    fun toMessageDto(model: ChatInteractionModel, isLocked: Boolean, imageUrl: String?): MessageDto {
        val type = model.type ?: ConversationType.EMPTY
        val text = when (type) {
            ConversationType.LIKED_FREETEXT, ConversationType.LIKED_FREETEXT_GROUP -> model.freetext ?: model.text
            else -> model.text
        }
        return MessageDto(
            interactionId = model.interactionId ?: 0,
            conversationId = model.conversationId ?: 0,
            direction = model.status,
            type = type,
            sentTime = model.sentTime,
            isLocked = isLocked,
            text = text,
            status = MessageStatus.SENT,
            imageUrl = imageUrl,
            tagKey = model.freetextKey,
            tags = model.tags
        )
    }

    companion object {
        /**
         * The interactions array of a conversation answer, or none.
         */
        fun interactions(conversation: JsonElement?): List<JsonObject> =
            conversation.objects("interactions")
    }
}
