/*
 * Keeps the kismet pages that KismetRepository stores and observes. Insert and update replace a
 * conflicting row, so fetching a page again overwrites its stored copy.
 */
package net.cyritia.de.features.kismet.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import net.cyritia.de.features.kismet.model.Kismet

/**
 * Kismet pages (kismet_entries), one row per offset. Implemented by KismetDao_Impl.
 */
@Dao
interface KismetDao {

    @Insert(onConflict = REPLACE)
    fun insert(kismet: Kismet)

    @Query("DELETE FROM kismet_entries")
    fun dropTable()

    @Query("DELETE FROM kismet_entries")
    fun deleteAll()

    @Delete
    fun deleteBorrow(kismet: Kismet)

    /**
     * Returns one Kismet: where several rows match, Room gives the first, the lowest
     * indexInResponse. With no row it emits null.
     */
    @Query("SELECT * from kismet_entries WHERE offsetId = :offset ORDER BY indexInResponse ASC")
    fun getAllKismet(offset: Int): LiveData<Kismet>

    @Update(onConflict = REPLACE)
    fun update(kismet: Kismet)
}
