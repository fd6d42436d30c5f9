package net.elteria.component.android.analytics.utils

import android.os.Bundle

/**
 * Event parameters as a Bundle for the analytics SDKs: numbers, booleans and strings keep their
 * type, nested bundles stay bundles, anything else is sent as its text and null values as null.
 */
fun Map<String, Any?>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) ->
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Bundle -> bundle.putBundle(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
}
