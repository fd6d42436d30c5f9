/*
 * Persists login credentials, a pending new email and locale settings in a private
 * SharedPreferences file, with the login request stored as Gson JSON. Setting the server locale
 * also derives and stores a Locale, and the new-email helpers either build a login request
 * carrying the pending address or save it as the current one.
 */
package net.cyritia.de.app.mvp.login.model

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import net.cyritia.de.app.util.LocaleNameHelper
import java.util.Locale

class CredentialsHelper(context: Context) {

    private val gson = Gson()
    private val prefs: SharedPreferences = context
        .getSharedPreferences(FILE_AUTH_V0, Context.MODE_PRIVATE)


    fun getLoginRequest(): LoginRequest {
        val loginRequestJson = prefs.getString(KEY_LOGIN_REQUEST, "")

        // An unset key reads as an empty string, which Gson turns into null, so a blank request is
        // returned.
        return gson.fromJson(loginRequestJson, LoginRequest::class.java)
            ?: LoginRequest("", "", null, null, null)
    }

    fun setLoginRequest(value: LoginRequest) {
        prefs.edit()
            .putString(KEY_LOGIN_REQUEST, gson.toJson(value))
            .apply()
    }


    fun getNewEmail() =
        prefs.getString(KEY_NEW_EMAIL, null)

    fun setNewEmail(value: String?) {
        prefs.edit()
            .putString(KEY_NEW_EMAIL, value)
            .apply()
    }

    /**
     * Splits into at most three parts, so de_DE gives Locale("de", "DE", "") and an unset value
     * gives an empty Locale.
     */
    fun getLocale() =
        prefs.getString(KEY_LOCALE, "").orEmpty().split("_", limit = 3)
            .let { Locale(it[0], it.getOrElse(1) { "" }, it.getOrElse(2) { "" }) }

    fun setLocale(value: Locale?) {
        prefs.edit()
            .putString(KEY_LOCALE, value?.toString())
            .apply()
    }

    fun getServerLocale() =
        prefs.getString(KEY_LOCALE_SERVER, null)

    fun setServerLocale(value: String?) {
        value ?: return
        prefs.edit()
            .putString(KEY_LOCALE_SERVER, value)
            .apply()

        setLocale(LocaleNameHelper.parseLocale(value))
    }

    fun generateNewEmailRequest(): LoginRequest {

        val request = getLoginRequest()
        // Throws if no new email is stored.
        return request.copy(email = getNewEmail()!!)
    }

    fun notifyUseNewMail() {

        val request = getLoginRequest()

        // Keeps the old email when no new one is pending.
        setLoginRequest(request.copy(email = getNewEmail() ?: request.email))
    }

    companion object {
        private const val FILE_AUTH_V0 = "key_auth_storage_v0.prefs"

        private const val KEY_LOGIN_REQUEST = "key_login_request"
        private const val KEY_NEW_EMAIL = "key_new_email"

        private const val KEY_LOCALE_SERVER = "key_locale_server"
        private const val KEY_LOCALE = "key_locale"
    }
}
