/*
 * Subcomponent that injects both the matches fragment and its presenter, so each gets its fields
 * from MatchesModule and the parent graph.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.matches.MatchesPresenter

/**
 * Child component of the matches screen (plus(MatchesModule)).
 */
@Subcomponent(modules = [MatchesModule::class])
interface MatchesComponent {

    fun inject(presenter: MatchesPresenter)

    fun inject(matchesFragment: MatchesFragment)
}
