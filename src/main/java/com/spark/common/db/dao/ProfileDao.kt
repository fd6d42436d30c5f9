package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.spark.common.db.entity.InboxProfile

import kotlinx.coroutines.flow.Flow

/**
 * Chat partners' header data (inbox_profiles). Implemented by ProfileDao_Impl.
 */
@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: InboxProfile)

    @Query("SELECT * FROM inbox_profiles WHERE relation_id = :relationId")
    suspend fun getProfileById(relationId: String): InboxProfile?

    /**
     * Emits the stored profile now and again after every change of inbox_profiles.
     */
    @Query("SELECT * FROM inbox_profiles WHERE relation_id = :relationId")
    fun getProfileFlow(relationId: String): Flow<InboxProfile?>
}
