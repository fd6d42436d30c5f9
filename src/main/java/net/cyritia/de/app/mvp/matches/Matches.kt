/*
 * Gson-mapped page of suggested partner profiles, with the server's total count.
 */
package net.cyritia.de.app.mvp.matches

import com.google.gson.annotations.SerializedName
import net.cyritia.de.app.mvp.profile.model.Profile

data class Matches(
    @SerializedName("partnerSuggestions")
    val partners: List<Profile>,

    @SerializedName("total")
    val total: Int
)
