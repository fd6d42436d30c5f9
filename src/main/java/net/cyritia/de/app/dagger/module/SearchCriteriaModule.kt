/*
 * Provides a new, argument-free SearchCriteriaPresenter whenever the search criteria screen is
 * injected.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter

@Module
class SearchCriteriaModule {

    @Provides
    fun providePresenter() = SearchCriteriaPresenter()
}
