/*
 * Subcomponent serving both the likes fragment and the show-all activity from LikesModule and the
 * parent graph; each inject method fills one screen's members.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.mvp.likes.view.LikesFragment
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity

/**
 * Child component of the likes screens (plus(LikesModule)).
 */
@Subcomponent(modules = [LikesModule::class])
interface LikesComponent {

    fun inject(likesFragment: LikesShowAllActivity)

    fun inject(likesFragment: LikesFragment)
}
