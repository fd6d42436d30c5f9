package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.deeplink.Deeplink

/**
 * Holds the deep link the login screen was opened with, for the presenter to follow after login.
 */
@Module
class LoginModule(private val deeplink: Deeplink) {

    @Provides
    fun provideDeeplink(): Deeplink = deeplink
}
