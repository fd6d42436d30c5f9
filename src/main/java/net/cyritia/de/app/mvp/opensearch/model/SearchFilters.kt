package net.cyritia.de.app.mvp.opensearch.model

import com.google.gson.annotations.SerializedName

/**
 * The body of an open search (PUT secure/matches/search), from the filter page's choices: the
 * distance in km, the age range, how many days ago members last logged in, and whether they must
 * have a profile picture.
 */
data class SearchFilters(
    @SerializedName("distance") val distance: Int,
    @SerializedName("minAge") val minAge: Int,
    @SerializedName("maxAge") val maxAge: Int,
    @SerializedName("lastLoginTime") val lastLoginTime: Int,
    @SerializedName("profilePicture") val profilePicture: Boolean
)
