/*
 * Subcomponent whose one method fills the country selection dialog's injected members from the
 * parent graph and CountrySelectionModule.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.CountrySelectionModule
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog

/**
 * Child component of the country selection dialog (plus(CountrySelectionModule)).
 */
@Subcomponent(modules = [CountrySelectionModule::class])
interface CountrySelectionComponent {

    fun inject(activity: CountrySelectionDialog)
}
