/*
 * Subcomponent that injects the own-profile fragment and its presenter alike; each call fills that
 * object's @Inject members from MyProfileModule and the parent graph.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment

/**
 * Child component of the member's own profile (plus(MyProfileModule)).
 */
@Subcomponent(modules = [MyProfileModule::class])
interface MyProfileComponent {

    fun inject(myProfileFragment: MyProfileFragment)

    fun inject(myProfilePresenter: MyProfilePresenter)
}
