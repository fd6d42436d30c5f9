package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionContract
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl

/**
 * Holds the dialog and whether it serves the search settings (true) or the personality test.
 */
@Module
class CountrySelectionModule(
    private val view: CountrySelectionContract.CountrySelectionView,
    private val isSearchSettings: Boolean
) {

    @Provides
    fun providePresenter(emsApi: EmsApi): CountrySelectionPresenterImpl =
        CountrySelectionPresenterImpl(view, isSearchSettings, emsApi)
}
