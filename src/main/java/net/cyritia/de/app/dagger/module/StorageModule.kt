package net.cyritia.de.app.dagger.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.spark.common.db.CommonDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.preferences.SharedPreferencesUtil

/**
 * Databases and preferences. A database passed in is used as it is (a test can hand in one of its
 * own); null builds the app's database on first use.
 */
@Module
class StorageModule(
    private val context: Context,
    private val appDatabase: AppDatabase?,
    private val commonDatabase: CommonDatabase?
) {

    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase = appDatabase ?: AppDatabase.getInstance(context)

    @Provides
    @Singleton
    fun provideCommonDatabase(context: Context): CommonDatabase =
        commonDatabase ?: CommonDatabase.buildDatabase(context)

    /**
     * The default preferences file, the one SharedPreferencesUtil and the settings screens use.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Unscoped: every injection site gets its own wrapper over the same preferences file.
     */
    @Provides
    fun provideSharedPreferencesUtil(context: Context): SharedPreferencesUtil = SharedPreferencesUtil(context)
}
