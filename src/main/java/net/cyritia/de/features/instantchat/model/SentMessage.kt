package net.cyritia.de.features.instantchat.model

import net.cyritia.de.app.networking.model.BaseModel

/**
 * The server's answer to a sent text message: the stored message's id, conversation and time.
 */
class SentMessage(
    val interactionId: Long? = null,
    val conversationId: Long? = null,
    val sentTime: Long? = null
) : BaseModel()
