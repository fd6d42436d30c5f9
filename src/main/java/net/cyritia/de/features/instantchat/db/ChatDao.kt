package net.cyritia.de.features.instantchat.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.cyritia.de.features.instantchat.model.ChatInteractionModel

/**
 * Chat messages of the app's own chat store (chatMessage), keyed by conversation. Implemented by
 * ChatDao_Impl.
 */
@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interaction: ChatInteractionModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interactions: List<ChatInteractionModel>)

    @Query("DELETE FROM chatMessage WHERE conversationId = :relationId")
    fun deleteById(relationId: Long)

    @Query("DELETE FROM chatMessage")
    fun dropTable()

    @Query("SELECT * from chatMessage WHERE conversationId = :relationId")
    fun getMessages(relationId: Long): List<ChatInteractionModel>

    /**
     * Newest first, paged by limit and offset.
     */
    @Query("SELECT * from chatMessage WHERE conversationId = :relationId ORDER BY sentTime DESC")
    fun messagesByDate(relationId: Long): DataSource.Factory<Int, ChatInteractionModel>
}
