/*
 * Turns SearchAttributes into a string-keyed map by a Gson JSON round trip, so numbers come back
 * as Double and nested objects as maps.
 */
package net.cyritia.de.app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes

class MapUtil {
    companion object {
        fun getMapFromObject(searchAttributes: SearchAttributes): Map<String, Any> {
            val gson = Gson()
            val json = gson.toJson(searchAttributes)
            val type = object : TypeToken<Map<String, Any>>() {}.type
            return gson.fromJson(json, type)
        }

    }

}
