package net.cyritia.de.app.mvp.matches

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Cached match lists (profile table); userType tells the lists apart. Implemented by
 * ProfileDao_Impl.
 */
@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg profiles: Profile)

    @Query("DELETE FROM profile")
    fun dropTable()

    /**
     * One page of 20 profiles of the given userType, in server order.
     */
    @Query("SELECT * from profile WHERE userType = :type ORDER BY position ASC LIMIT 20 OFFSET :offset")
    fun getProfilesByType(type: Int, offset: Int): List<Profile>

    @Query("SELECT * from profile WHERE user_id == :id LIMIT 1")
    fun getUsersById(id: Long): Profile?
}
