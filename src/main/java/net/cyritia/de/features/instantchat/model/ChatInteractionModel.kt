package net.cyritia.de.features.instantchat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

/**
 * One message of a conversation as the app's chat store (chatMessage) keeps it. status is the side
 * of the message (INCOMING is shown on the left); type tells text, smile, photo like, photo poke
 * and so on apart. Rows are built with the no-argument constructor and the setters, as
 * ChatDao_Impl does.
 */
@Entity(tableName = "chatMessage")
@TypeConverters(ChatInteractionConverter::class)
class ChatInteractionModel {

    var conversationId: Long? = null

    var sentTime: Long = 0

    /**
     * The server's id of the message. A message not yet stored by the server has none; SQLite then
     * assigns a row id.
     */
    @PrimaryKey
    var interactionId: Long? = null

    var status: Direction? = null

    var type: ConversationType? = null

    @ColumnInfo(name = "messageBody")
    var text: String? = null

    /**
     * Tag ids of a LIKED_TAGS message; freetextKey names their group.
     */
    var tags: List<String>? = null

    var freetextKey: String? = null

    var freetext: String? = null

    var deleted: Boolean = false

    var freetexts: ArrayList<String>? = null

    var contentId: Long = 0

    var photoTitle: String? = null

    /**
     * Incoming messages are drawn on the left, the member's own on the right.
     */
    fun isLeft(): Boolean = status == Direction.INCOMING
}
