package com.spark.common.db.entity

import android.text.format.DateUtils

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

/**
 * One inbox row: the latest interaction of the conversation with one member. The constructor order
 * is the column order InteractionsDao_Impl reads and writes.
 */
@Entity(tableName = "chat_interactions")
data class InboxModel(
    @PrimaryKey
    @ColumnInfo(name = "relation_id")
    val relationId: String,

    @ColumnInfo(name = "conversation_id")
    val conversationId: Long,

    @ColumnInfo(name = "sent_time")
    val sentTime: Long?,

    /**
     * Mutable so the inbox can mark a row READ locally when it is opened.
     */
    @ColumnInfo(name = "conversation_state")
    var conversationState: ConversationState?,

    @ColumnInfo(name = "conversation_type")
    val conversationType: ConversationType?,

    @ColumnInfo(name = "message_text")
    val messageText: String?,

    val direction: Direction?,

    val nickname: String?,

    val position: Int,

    val lastLogin: Long,

    val title: String?,

    val senderGender: Gender?,

    val imageUrl: String?
) {
    val isSenderFemale: Boolean
        get() = senderGender == Gender.FEMALE

    /**
     * Zero means no known login; otherwise the member counts as online when the last login falls
     * on today's date.
     */
    val isOnline: Boolean
        get() = lastLogin != 0L && DateUtils.isToday(lastLogin)
}
