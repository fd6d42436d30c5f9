/*
 * Dagger subcomponent that fills SearchCriteriaActivity's injected members from what
 * SearchCriteriaModule provides.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.SearchCriteriaModule
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity

@Subcomponent(modules = [SearchCriteriaModule::class])
interface SearchCriteriaComponent {

    fun inject(activity: SearchCriteriaActivity)
}
