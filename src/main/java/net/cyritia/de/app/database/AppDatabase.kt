package net.cyritia.de.app.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import net.cyritia.de.app.mvp.matches.ProfileDao
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.data.UserDao
import net.cyritia.de.features.instantchat.db.ChatDao
import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.kismet.db.KismetDao
import net.cyritia.de.features.kismet.model.Kismet

/**
 * The app's own cache: kismet pages, the app chat store, and the match (profile) and visitor/like
 * (users) lists. One instance per process, from getInstance; the Dagger graph hands out the same
 * one through StorageModule.
 */
@Database(
    entities = [Kismet::class, ChatInteractionModel::class, Profile::class, User::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getKismetDao(): KismetDao

    abstract fun getChatDao(): ChatDao

    abstract fun getProfileDao(): ProfileDao

    abstract fun getUserDao(): UserDao

    companion object {
        private const val DATABASE_NAME = "app_database.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * On a schema version change without a migration, Room drops and recreates every table;
         * the rows are a cache of server data. Callers such as KismetOverviewFragment.onPause
         * (saveState) write on the main thread, so main-thread queries are allowed.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
