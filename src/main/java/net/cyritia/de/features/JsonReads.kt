package net.cyritia.de.features

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads of the server's JSON answers shared by the inbox and the chat: a missing key or JSON null
 * gives null.
 */
internal fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

internal fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong

/**
 * The objects of the array under [key]; none when this is no object or the key holds no array.
 */
internal fun JsonElement?.objects(key: String): List<JsonObject> =
    this?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
        ?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

/**
 * The constant of [E] named so, or null for an unknown name.
 */
internal inline fun <reified E : Enum<E>> String.toEnumOrNull(): E? = enumValues<E>().firstOrNull { it.name == this }
