/*
 * Decodes the access token's dot-separated segments from URL-safe Base64 and parses the second one
 * as JSON into Info with Gson. isExpired reads exp from that payload.
 */
package net.cyritia.de.app.networking

import android.util.Base64
import com.google.gson.Gson
import java.util.Date

class Jwt(var accessToken: String?, var refreshToken: String?) {
    fun base64Array(): List<String> {
        return accessToken!!.split(".")
            .filter { it.isNotBlank() }
            .map { it.replace("-", "+").replace("_", "/") }
    }

    fun encodedArray(): List<String> {
        return this.base64Array()
            .map { String(Base64.decode(it, Base64.DEFAULT)) }
    }

    fun info(): Jwt.Info {
        // With fewer than two segments, Info's defaults apply, so exp is 0 and isExpired returns
        // true.
        val infoStr: String? = if (this.encodedArray().size > 1) {
            this.encodedArray()[1]
        } else {
            null
        }

        return if (infoStr == null) {
            return Jwt.Info()
        } else {
            Gson().fromJson(infoStr, Jwt.Info::class.java)
        }
    }

    fun isExpired(): Boolean {
        val date = Date()
        // exp is in seconds, so exp 60 becomes 60000 milliseconds after the epoch.
        return date.after(Date(this.info().exp * 1000))
    }

    data class Info(
        val sub: String = "",
        val roles: ArrayList<String> = ArrayList(),
        val locale: String = "",
        val iat: Long = 0,
        val exp: Long = 0
    )
}
