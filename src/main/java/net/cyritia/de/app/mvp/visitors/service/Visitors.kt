package net.cyritia.de.app.mvp.visitors.service

import com.google.gson.annotations.SerializedName
import net.cyritia.de.app.mvp.profile.model.User

/**
 * One page of the member's visitors and the size of the whole list.
 */
data class Visitors(
    @SerializedName("partnerSuggestions")
    val partnerSuggestions: List<User>,
    @SerializedName("total")
    val total: Int
)
