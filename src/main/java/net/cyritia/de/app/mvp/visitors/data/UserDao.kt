package net.cyritia.de.app.mvp.visitors.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.cyritia.de.app.mvp.profile.model.User

/**
 * Cached visitor and like lists (users table); userType tells the lists apart. Implemented by
 * UserDao_Impl.
 */
@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg users: User)

    @Query("DELETE FROM users")
    fun dropTable()

    /**
     * One page of 20 users of the given userType, in server order.
     */
    @Query("SELECT * from users WHERE userType = :type ORDER BY position ASC LIMIT 20 OFFSET :offset")
    fun getUsersByType(type: Int, offset: Int): List<User>

    @Query("SELECT * from users WHERE user_id == :id LIMIT 1")
    fun getUsersById(id: Long): LiveData<User>
}
