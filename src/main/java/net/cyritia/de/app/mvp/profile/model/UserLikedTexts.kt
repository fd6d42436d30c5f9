package net.cyritia.de.app.mvp.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The free texts of a member that the signed-in member liked (secure/relation/getlikedtexts):
 * their keys.
 */
data class UserLikedTexts(
    @SerializedName("texts") val texts: List<String> = emptyList()
)
