/*
 * Declares the suspend calls that store, fetch and clear the next_offset saved under one label in
 * inbox_remote_keys.
 */
package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.spark.common.db.entity.InboxRemoteKey

/**
 * Paging key of the inbox list (inbox_remote_keys). Implemented by InboxRemoteKeyDao_Impl.
 */
@Dao
interface InboxRemoteKeyDao {

    /**
     * REPLACE overwrites a clashing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(key: InboxRemoteKey)

    /**
     * Null when no row has this label.
     */
    @Query("SELECT * FROM inbox_remote_keys WHERE label = :label")
    suspend fun getRemoteKey(label: String): InboxRemoteKey?

    @Query("DELETE FROM inbox_remote_keys WHERE label = :label")
    suspend fun deleteRemoteKey(label: String)
}
