package com.spark.common.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.spark.common.db.dao.ChatRemoteKeyDao
import com.spark.common.db.dao.InboxRemoteKeyDao
import com.spark.common.db.dao.InteractionsDao
import com.spark.common.db.dao.MessageDao
import com.spark.common.db.dao.ProfileDao

abstract class CommonDatabase : RoomDatabase() {

    abstract fun inboxModelDao(): InteractionsDao

    abstract fun profileDao(): ProfileDao

    abstract fun messageDao(): MessageDao

    abstract fun chatRemoteKeyDao(): ChatRemoteKeyDao

    abstract fun inboxRemoteKeyDao(): InboxRemoteKeyDao

    companion object {
        /**
         * On a schema version change without a migration, Room drops and recreates every table,
         * losing all stored rows.
         */
        fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, CommonDatabase::class.java, "spark.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
