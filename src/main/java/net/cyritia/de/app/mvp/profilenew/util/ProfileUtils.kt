package net.cyritia.de.app.mvp.profilenew.util

import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Puts the profile's photos in display order, Photo's natural order: the profile picture first,
 * then approved photos newest first, then those in review, then the rest.
 */
fun orderPictures(profile: Profile) {
    profile.photos.sort()
}
