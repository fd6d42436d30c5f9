/*
 * Declares how inbox rows in chat_interactions are written, removed and read back, either singly
 * by conversation id or as a paged list ordered newest first by sent_time.
 */
package com.spark.common.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.spark.common.db.entity.InboxModel

/**
 * The inbox rows (chat_interactions). Implemented by InteractionsDao_Impl.
 */
@Dao
interface InteractionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversation: InboxModel)

    /**
     * The whole list is stored in one transaction, so a failure keeps none of it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversations: List<InboxModel>)

    /**
     * Matches the row by primary key; with no match nothing changes.
     */
    @Update
    suspend fun update(conversation: InboxModel)

    @Query("DELETE FROM chat_interactions WHERE conversation_id = :conversationId")
    suspend fun deleteConversation(conversationId: Long)

    @Query("DELETE FROM chat_interactions")
    suspend fun deleteAll()

    /**
     * Null when the conversation has no inbox row.
     */
    @Query("SELECT * FROM chat_interactions WHERE conversation_id = :conversationId")
    suspend fun getInteractionById(conversationId: Long): InboxModel?

    @Query("SELECT * FROM chat_interactions ORDER BY sent_time DESC")
    fun getPagingSource(): PagingSource<Int, InboxModel>
}
