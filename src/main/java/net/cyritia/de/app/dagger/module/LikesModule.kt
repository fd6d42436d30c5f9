package net.cyritia.de.app.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.likes.LikesRepository
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * Holds the likes screen (fragment or show-all activity) the presenter reports to.
 */
@Module
class LikesModule(private val view: LikesContract.View) {

    @Provides
    fun provideInteractor(emsApi: EmsApi): LikesInteractor = LikesInteractor(emsApi)

    /**
     * The like lists are cached in the users table of the AppDatabase.
     */
    @Provides
    fun providePresenter(context: Context, interactor: LikesInteractor): LikesPresenter =
        LikesPresenter(LikesRepository(AppDatabase.getInstance(context).getUserDao(), interactor), view, interactor)
}
