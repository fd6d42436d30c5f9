package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.LoginModule
import net.cyritia.de.app.mvp.login.view.LoginFragment

/**
 * Child component of the login screen (plus(LoginModule)).
 */
@Subcomponent(modules = [LoginModule::class])
interface LoginComponent {

    fun inject(loginFragment: LoginFragment)
}
