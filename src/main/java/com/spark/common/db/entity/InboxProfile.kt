package com.spark.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The chat partner's header data (name, gender, online flag, photo), stored per relation id so the
 * chat can show it before the network answers. Read and written through ProfileDao.
 */
@Entity(tableName = "inbox_profiles")
data class InboxProfile(
    @PrimaryKey
    @ColumnInfo(name = "relation_id")
    val relationId: String,

    val nickname: String?,

    @ColumnInfo(name = "is_female")
    val isFemale: Boolean,

    @ColumnInfo(name = "is_online")
    val isOnline: Boolean,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?
)
