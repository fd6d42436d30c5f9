/*
 * Subcomponent that fills IcebreakerActivity's injected members, resolving them from the parent
 * graph and IcebreakersModule's bindings.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity

/**
 * Child component of the icebreaker screen (plus(IcebreakersModule)).
 */
@Subcomponent(modules = [IcebreakersModule::class])
interface IcebreakersComponent {

    fun inject(activity: IcebreakerActivity)
}
