package net.cyritia.de.app.mvp.navigation.model

import com.google.gson.annotations.SerializedName

/**
 * The counters of secure/dashboard: unread messages, new match suggestions, new visitors and open
 * kismet cards for the badges, and the member's profile fill rate in percent.
 */
data class Dashboard(
    @SerializedName("messagesCount") val messagesCount: Int = 0,
    @SerializedName("suggestionsCount") val suggestionsCount: Int = 0,
    @SerializedName("visitorsCount") val visitorsCount: Int = 0,
    @SerializedName("kismetCount") val kismetCount: Int = 0,
    @SerializedName("fillRate") val fillRate: Int = 0
)
