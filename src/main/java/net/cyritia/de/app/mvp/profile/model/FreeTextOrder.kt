package net.cyritia.de.app.mvp.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The field order of the profile screen, read from the freetextorder.json asset.
 */
class FreeTextOrder(
    @SerializedName("order") val order: List<Order> = emptyList()
)
