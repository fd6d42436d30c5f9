/*
 * Dagger subcomponent that injects ProfileFragment's dependencies from the bindings that
 * ProfileModule provides.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.ProfileModule
import net.cyritia.de.app.mvp.profile.view.ProfileFragment

@Subcomponent(modules = [ProfileModule::class])
interface ProfileComponent {

    fun inject(fragment: ProfileFragment)
}
