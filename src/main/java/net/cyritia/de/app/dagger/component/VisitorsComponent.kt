/*
 * Subcomponent that fills VisitorsFragment's injected members from the parent graph and
 * VisitorsModule's bindings.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment

/**
 * Child component of the visitors screen (plus(VisitorsModule)).
 */
@Subcomponent(modules = [VisitorsModule::class])
interface VisitorsComponent {

    fun inject(visitors: VisitorsFragment)
}
