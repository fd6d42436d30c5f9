/*
 * Room access to cached conversations in the interactions table: bulk insert, fixed-size paged
 * reads, clearing the table and deleting single rows.
 */
package net.cyritia.de.app.mvp.inbox

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import net.cyritia.de.app.mvp.inbox.model.ConversationModel

@Dao
interface InteractionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interactions: Array<ConversationModel>)

    /**
     * Pages hold 20 rows in position order, so offset 20 skips the first 20 rows and returns the
     * next page.
     */
    @Query("SELECT * from interactions ORDER BY position ASC LIMIT 20 OFFSET :offset")
    fun getInteractions(offset: Int): List<ConversationModel>?

    @Query("DELETE FROM interactions")
    fun dropTable()

    @Delete
    fun delete(conversationModel: ConversationModel)
}
