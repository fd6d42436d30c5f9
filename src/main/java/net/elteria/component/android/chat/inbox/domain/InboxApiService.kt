package net.elteria.component.android.chat.inbox.domain

import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto

/**
 * The server side of the inbox and the chat, implemented by the app. Pages are counted by offset,
 * newest first; [forceReload] asks the server to skip its cache.
 */
interface InboxApiService {

    suspend fun getInteractions(offset: Int, count: Int, forceReload: Boolean): List<InboxModel>

    suspend fun getConversation(conversationId: Long, offset: Int, count: Int, forceReload: Boolean): Conversation

    /**
     * Sends [text] into the conversation and returns the message as the server stored it.
     */
    suspend fun sendMessage(conversationId: Long, text: String): MessageDto
}

/**
 * One page of a conversation and the partner's header data.
 */
data class Conversation(val profile: InboxProfile?, val messages: List<MessageDto>)
