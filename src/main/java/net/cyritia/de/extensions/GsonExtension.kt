/*
 * Converts objects to JSON and back, using a new Gson instance on each call.
 */
package net.cyritia.de.extensions

import com.google.gson.Gson

inline fun <reified T : Any> T.json(): String {
    return Gson().toJson(this, T::class.java)
}

inline fun <reified T : Any> String.fromJson(): T {
    return Gson().fromJson(this, T::class.java)
}
