package com.spark.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

/**
 * One stored chat message of a conversation, as MessageMapper turns it into a UI Message. tags
 * holds the tag ids of a LIKED_TAGS message; tagKey names the tag group they belong to.
 */
@Entity(tableName = "messages")
data class MessageDto(
    @PrimaryKey
    @ColumnInfo(name = "interaction_id")
    val interactionId: Long,

    @ColumnInfo(name = "conversation_id")
    val conversationId: Long,

    val direction: Direction?,

    val type: ConversationType,

    @ColumnInfo(name = "sent_time")
    val sentTime: Long,

    @ColumnInfo(name = "is_locked")
    val isLocked: Boolean,

    val text: String?,

    val status: MessageStatus?,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

    @ColumnInfo(name = "tag_key")
    val tagKey: String?,

    val tags: List<String>?
)
