/*
 * Supplies the visitors screen's objects as a chain. An EmsApi goes into a VisitorsInteractor. The
 * interactor and the AppDatabase's user DAO make a VisitorsRepository. The repository and the
 * stored view make the VisitorsPresenter.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsContract
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * Holds the visitors screen the presenter reports to.
 */
@Module
class VisitorsModule(private val view: VisitorsContract.View) {

    /**
     * Unscoped, so each repository built gets its own interactor.
     */
    @Provides
    fun provideVisitorsInteractor(emsApi: EmsApi): VisitorsInteractor = VisitorsInteractor(emsApi)

    /**
     * The visitor list is cached in the users table of the AppDatabase.
     */
    @Provides
    fun provideVisitorsRepository(appDatabase: AppDatabase, interactor: VisitorsInteractor): VisitorsRepository =
        VisitorsRepository(appDatabase.getUserDao(), interactor)

    /**
     * Every presenter built by one module instance reports to the single view given to its
     * constructor.
     */
    @Provides
    fun providePresenter(repository: VisitorsRepository): VisitorsPresenter = VisitorsPresenter(repository, view)
}
