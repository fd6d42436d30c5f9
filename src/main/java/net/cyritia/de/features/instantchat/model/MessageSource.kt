package net.cyritia.de.features.instantchat.model

import net.cyritia.de.app.networking.model.BaseModel

/**
 * The server's answer to a sent icebreaker: the stored message's id and conversation.
 */
class MessageSource(
    val interactionId: Long? = null,
    val conversationId: Long? = null
) : BaseModel()
