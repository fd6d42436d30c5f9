/*
 * Builds the profile presenter on demand; each provision calls EmsApi.build() and creates a
 * RelationService from it for the presenter.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.profile.model.service.RelationService
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter
import net.cyritia.de.app.networking.factory.EmsApi

@Module
class ProfileModule {

    @Provides
    fun provideProfilePresenter() = ProfilePresenter(EmsApi.build().create(RelationService::class.java))
}
