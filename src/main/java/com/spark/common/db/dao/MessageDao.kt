package com.spark.common.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.MessageStatus

/**
 * Stored chat messages (messages). Implemented by MessageDao_Impl.
 */
@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: MessageDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(messages: List<MessageDto>)

    /**
     * Newest first, the order the chat list shows from the bottom up.
     */
    @Query("SELECT * FROM messages WHERE conversation_id = :conversationId ORDER BY sent_time DESC")
    fun getPagingSource(conversationId: Long): PagingSource<Int, MessageDto>

    @Query("SELECT * FROM messages WHERE interaction_id = :interactionId")
    suspend fun getMessageById(interactionId: Long): MessageDto?

    @Query("UPDATE messages SET status = :status WHERE interaction_id = :interactionId")
    suspend fun updateStatus(interactionId: Long, status: MessageStatus)

    /**
     * Moves every message in state [from] to [to], e.g. SENDING rows left over from an earlier run
     * to ERROR.
     */
    @Query("UPDATE messages SET status = :to WHERE status = :from")
    suspend fun replaceStatus(from: MessageStatus, to: MessageStatus)

    @Query("DELETE FROM messages WHERE interaction_id = :interactionId")
    suspend fun deleteById(interactionId: Long)

    @Query("DELETE FROM messages WHERE conversation_id = :conversationId")
    suspend fun deleteConversation(conversationId: Long)
}
