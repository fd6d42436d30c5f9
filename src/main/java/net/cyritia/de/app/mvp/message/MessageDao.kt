/*
 * Room data access for the messages table: replacing inserts, clearing every row, and looking up a
 * conversation's stored row, or null when none matches.
 */
package net.cyritia.de.app.mvp.message

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interactions: MessageModel)

    @Query("DELETE FROM messages")
    fun dropTable()

    @Query("SELECT * from messages WHERE conversationId = :relationId")
    fun getMessages(relationId : Long): MessageModel?
}
