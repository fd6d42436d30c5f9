/*
 * Gson model whose JSON keys relations and count fill a profile list and a number.
 */
package net.cyritia.de.app.feature.kismet.model

import com.google.gson.annotations.SerializedName

import net.cyritia.de.app.mvp.profile.model.Profile

data class KismetSource (

    @SerializedName("relations")
    val relations: List<Profile>,

    @SerializedName("count")
    val count: Int

)
