package net.cyritia.de.app.mvp.profile.model.service

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answer of a free text made of several parts (Freetext.parts, keyed by the part's subkey).
 */
data class PartMember(
    @SerializedName("text") val text: String? = null
) : Serializable
