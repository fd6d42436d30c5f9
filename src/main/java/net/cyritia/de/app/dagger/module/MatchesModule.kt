/*
 * Wires the matches screen: an EmsApi becomes a MatchesInteractor, that interactor and the profile
 * DAO of the AppDatabase form a MatchesRepository, and the repository plus a UserModelHelper form
 * the MatchesPresenter. The module holds no state, so each provide method builds a new object on
 * every call.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.matches.MatchesInteractor
import net.cyritia.de.app.mvp.matches.MatchesPresenter
import net.cyritia.de.app.mvp.matches.MatchesRepository
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper

@Module
class MatchesModule {

    @Provides
    fun provideInteractor(emsApi: EmsApi): MatchesInteractor = MatchesInteractor(emsApi)

    /**
     * The match lists are cached in the profile table of the AppDatabase.
     */
    @Provides
    fun provideMatchesRepository(appDatabase: AppDatabase, interactor: MatchesInteractor): MatchesRepository =
        MatchesRepository(appDatabase.getProfileDao(), interactor)

    @Provides
    fun providePresenter(repository: MatchesRepository, userModelHelper: UserModelHelper): MatchesPresenter =
        MatchesPresenter(repository, userModelHelper)
}
