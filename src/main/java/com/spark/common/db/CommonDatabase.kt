/*
 * Room database in the file spark.db that holds inbox, profile, message and remote-key tables and
 * exposes one DAO per area. Callers create it through buildDatabase and reach each table through
 * the matching abstract accessor, which Room implements.
 */
package com.spark.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.spark.common.db.dao.ChatRemoteKeyDao
import com.spark.common.db.dao.InboxRemoteKeyDao
import com.spark.common.db.dao.InteractionsDao
import com.spark.common.db.dao.MessageDao
import com.spark.common.db.dao.ProfileDao
import com.spark.common.db.entity.ChatRemoteKey
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.InboxRemoteKey
import com.spark.common.db.entity.MessageDto

@Database(
    entities = [InboxModel::class, InboxProfile::class, MessageDto::class, ChatRemoteKey::class, InboxRemoteKey::class],
    version = 1,
    exportSchema = false
)
/**
 * Column types that Room cannot store directly are converted by CommonConverters.
 */
@TypeConverters(CommonConverters::class)
abstract class CommonDatabase : RoomDatabase() {

    abstract fun inboxModelDao(): InteractionsDao

    abstract fun profileDao(): ProfileDao

    abstract fun messageDao(): MessageDao

    abstract fun chatRemoteKeyDao(): ChatRemoteKeyDao

    abstract fun inboxRemoteKeyDao(): InboxRemoteKeyDao

    companion object {
        /**
         * With destructive fallback, a version bump that has no migration drops and recreates
         * every table, so local data is lost.
         */
        fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, CommonDatabase::class.java, "spark.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
