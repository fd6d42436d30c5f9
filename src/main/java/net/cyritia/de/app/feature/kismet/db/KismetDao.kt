/*
 * Room access to the kismet_entries table, where rows are keyed by offsetId and can be inserted,
 * updated, deleted or read back as observable LiveData.
 */
package net.cyritia.de.app.feature.kismet.db

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import net.cyritia.de.app.feature.kismet.model.Kismet

@Dao
interface KismetDao {

    /**
     * REPLACE overwrites any existing row that has the same offsetId instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(step: Kismet)

    @Query("DELETE FROM kismet_entries")
    fun dropTable()

    @Query("DELETE FROM kismet_entries")
    fun deleteAll()

    @Delete
    fun deleteBorrow(borrow: Kismet)

    /**
     * The LiveData re-queries and emits again whenever the table changes, and rows are ordered by
     * their position in the response.
     */
    @Query("SELECT * from kismet_entries WHERE offsetId = :offset ORDER BY indexInResponse ASC")
    fun getAllKismet(offset: Int): LiveData<Kismet>

    @Update(onConflict = REPLACE)
    fun update(step: Kismet)

}
