package net.cyritia.de.features.imaging

import dagger.Subcomponent

import net.cyritia.de.app.mvp.profile.model.User

/**
 * Gives a User the helpers its image URLs need.
 */
@Subcomponent(modules = [ImageModule::class])
interface ImageComponent {

    fun inject(user: User)
}
