package net.cyritia.de.app.mvp.likes.model

import com.google.gson.annotations.SerializedName
import net.cyritia.de.app.mvp.profile.model.User

/**
 * One page of a likes list (mutual, by me, from others).
 */
data class Likes(
    @SerializedName("partnerSuggestions")
    val partnerSuggestions: List<User>
)
