/*
 * Supplies the photo upload screen's dependencies: the view and the analytics factory are fixed
 * when the module is built, while the Context comes from elsewhere in the graph.
 */
package net.cyritia.de.app.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.photoupload.PhotoUploadContract
import net.cyritia.de.app.mvp.photoupload.PhotoUploadPresenter
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractor
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl

@Module
class PhotoUploadModule(private val view: PhotoUploadContract.View,
                        private val analyticsFactory: AnalyticsFactory) {

    /**
     * There is no scope annotation, so each injection request builds a new presenter with a new
     * UiNavigator wrapping the injected Context.
     */
    @Provides
    fun providePresenter(context: Context): PhotoUploadPresenter =
            PhotoUploadPresenter(view, UiNavigator(context), analyticsFactory)

    /**
     * Each request returns a fresh MyProfileInteractorImpl.
     */
    @Provides
    fun provideInteractor(): MyProfileInteractor = MyProfileInteractorImpl()
}
