package net.cyritia.de.app.mvp.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The answers a member may pick for the single- and multiple-choice profile fields
 * (secure/myprofile/attributes): field key, as sent in property[key], to its answer keys.
 */
data class Attribute(
    @SerializedName("attributes") val attributes: HashMap<String, List<String>> = HashMap()
)
