package net.cyritia.de.app.mvp.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The photos of a member that the signed-in member liked (secure/relation/getlikedphotos): their
 * content ids.
 */
data class UserLikedPhotos(
    @SerializedName("photos") val photos: List<Long> = emptyList()
)
