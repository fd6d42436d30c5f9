package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.ActivityModule
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity

/**
 * Child component of the main navigation activity (plus(ActivityModule)).
 */
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {

    fun inject(activity: NavigationActivity)
}
