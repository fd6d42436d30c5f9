/*
 * Declares the suspend calls that store, fetch and clear the next_offset saved for one
 * conversation id in chat_remote_keys.
 */
package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.spark.common.db.entity.ChatRemoteKey

/**
 * Paging keys of the conversations' message lists (chat_remote_keys). Implemented by
 * ChatRemoteKeyDao_Impl.
 */
@Dao
interface ChatRemoteKeyDao {

    /**
     * REPLACE overwrites a row that clashes on a unique column instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(key: ChatRemoteKey)

    /**
     * Null when the conversation has no saved key.
     */
    @Query("SELECT * FROM chat_remote_keys WHERE conversation_id = :conversationId")
    suspend fun getRemoteKey(conversationId: Long): ChatRemoteKey?

    @Query("DELETE FROM chat_remote_keys WHERE conversation_id = :conversationId")
    suspend fun deleteRemoteKey(conversationId: Long)
}
