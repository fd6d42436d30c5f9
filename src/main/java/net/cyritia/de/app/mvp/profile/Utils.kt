/*
 * Builds request parameters for profile properties and picks a profile image, falling back to a
 * bundled silhouette addressed by an android.resource URI when the profile has no photos.
 */
package net.cyritia.de.app.mvp.profile

import android.content.ContentResolver
import android.net.Uri
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.converter.PsyTestBody
import timber.log.Timber

fun setRequestParams(key: String, tagsKeys: List<String>): String {
    val body = PsyTestBody(false)
    // With no tags the key is still sent with an empty value through the body object; otherwise
    // the tags are joined by commas, so key "hobby" with tags ["a","b"] gives
    // "property[hobby]=a,b".
    return if (tagsKeys.isEmpty()) {
        body.put("property[$key]", "")
        body.toString()
    } else {
        "property[$key]=${tagsKeys.joinToString(",").trim()}"
    }
}

fun getProfileImageUrl(profile: Profile, gender: String): String {
    return if (profile.photos.isEmpty()) getSilhouette(gender).toString() else profile.relationProfileImage()
}

fun getSilhouette(gender: String?): Uri {
    if (gender.isNullOrEmpty()) {
        Timber.e("User's gender shouldn't be null or empty. Gender -> $gender")
    }
    // Any value other than "f", including the null or empty case logged above, selects the male
    // silhouette.
    val drawable = if (gender == "f") R.drawable.ic_silo_female else R.drawable.ic_silo_male
    return Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                BaseApplication.getInstance().packageName + "/" + drawable
    )
}
