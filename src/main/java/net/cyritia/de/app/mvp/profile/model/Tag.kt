package net.cyritia.de.app.mvp.profile.model

import java.io.Serializable

/**
 * A multiple-choice profile field: its key (for example "hobbies") and the answer keys chosen.
 * Translations are "common.profile.tags.<key>.<value>". Serializable because profiles pass their
 * tags through a Parcel as a serialized list.
 */
data class Tag(
    val key: String,
    val value: List<String>
) : Serializable
