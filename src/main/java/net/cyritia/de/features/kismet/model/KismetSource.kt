package net.cyritia.de.features.kismet.model

import com.google.gson.annotations.SerializedName

import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Kismet profiles from api
 */
data class KismetSource(
    @SerializedName("relations") val relations: List<Profile>,
    @SerializedName("count") val count: Int
)
