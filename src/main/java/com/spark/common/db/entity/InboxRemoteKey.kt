package com.spark.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Paging state of the inbox list: the server offset of the next page, or null once the last page
 * was loaded. label names the list (the inbox has one).
 */
@Entity(tableName = "inbox_remote_keys")
data class InboxRemoteKey(
    @PrimaryKey
    val label: String,

    @ColumnInfo(name = "next_offset")
    val nextOffset: Int?
)
