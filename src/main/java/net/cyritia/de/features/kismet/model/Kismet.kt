package net.cyritia.de.features.kismet.model

import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Domain class that represents data for the kismet page.
 *
 * Used by Repository and ViewModel.
 */
data class Kismet(
    var offset: Int? = 0,

    val profile: List<Profile>?,

    var count: Int?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at -1.
     */
    var indexInResponse: Int = -1

}
