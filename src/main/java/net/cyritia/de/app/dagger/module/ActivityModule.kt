package net.cyritia.de.app.dagger.module

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

/**
 * Binds the activity a child component is created for; dialogs built there get its Context.
 */
@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideContext(): Context = activity
}
