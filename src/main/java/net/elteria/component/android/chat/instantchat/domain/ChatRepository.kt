package net.elteria.component.android.chat.instantchat.domain

import androidx.paging.PagingData

import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.model.AppUser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import net.elteria.component.android.chat.inbox.model.Message

/**
 * Data of one chat screen.
 */
interface ChatRepository {

    fun getAppUserFlow(): StateFlow<AppUser>

    /**
     * The messages of conversation [chatId] with the member [profileId], newest first, loaded page
     * by page from the server into the database.
     */
    fun fetchMessages(chatId: Long, profileId: String): Flow<PagingData<Message>>

    /**
     * The stored header data of the member [relationId], updated whenever it changes.
     */
    fun getRelationFlow(relationId: String): Flow<InboxProfile?>

    suspend fun getUserById(relationId: String): InboxProfile?

    suspend fun getInboxModelById(conversationId: Long): InboxModel?

    /**
     * Shows [text] as sending at once, then stores the server's message, or marks it failed.
     */
    suspend fun sendMessage(conversationId: Long, text: String)

    suspend fun retrySendMessage(interactionId: Long)

    /**
     * Messages still marked as sending (left over when the app stopped) become failed ones.
     */
    suspend fun setUnsentMessagesToError()

    /**
     * Marks the chat with [profileId] as open, so no push notification is shown for it.
     */
    suspend fun setCurrentProfileActive(profileId: String)

    suspend fun removeCurrentProfileActive(profileId: String)
}
