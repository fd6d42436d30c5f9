/*
 * Gives callers the stored JWT, a token request built from the current user, and the server
 * locale. It reads and writes the same RequestModelHelper state that the HTTP interceptors use, so
 * a token set here is seen there.
 */
package net.cyritia.de.app.networking.factory

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.interceptors.JwtRequest

class WebSocketHelper {

    fun getJwt(): Jwt? {
        return RequestModelHelper.fetch().jwt
    }

    fun setJwt(jwt: Jwt?) {
        RequestModelHelper.fetch().jwt = jwt
    }

    fun getJwtRequest(): JwtRequest? {
        val config = ConfigDataHelper.getInstance().config
        // The config must already be loaded, or the !! throws here.
        val userData = config!!.userData
        val uuid = userData.uuid
        // Without a uuid no request can be built, so null is returned instead.
        return if (null != uuid) {
            JwtRequest(RequestModelHelper.fetch().email, uuid, userData.userId)
        } else null
    }

    fun getLocale(): String? {
        return RequestModelHelper.fetch().getLocaleServer()
    }
}
