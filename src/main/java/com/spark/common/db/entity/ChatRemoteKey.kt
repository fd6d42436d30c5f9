package com.spark.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Paging state of one conversation's message list: the server offset of the next older page, or
 * null once the first message was loaded.
 */
@Entity(tableName = "chat_remote_keys")
data class ChatRemoteKey(
    @PrimaryKey
    @ColumnInfo(name = "conversation_id")
    val conversationId: Long,

    @ColumnInfo(name = "next_offset")
    val nextOffset: Int?
)
