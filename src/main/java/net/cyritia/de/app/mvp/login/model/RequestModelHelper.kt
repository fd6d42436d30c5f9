/*
 * Keeps the signed-in user's Basic credentials, JWT, server locale, app domain and display name in
 * one object that Gson serializes into a single shared-preferences entry. fetch() rebuilds it from
 * that entry or falls back to an empty instance. Many setters then write the whole object back
 * through save(). Credentials are held only as Base64 "email:password" in two slots: the active
 * one, and a pending authorizationNew that removeOldEmail() can promote over it. The email setter
 * and the setCredentials overloads change fields without saving, so callers must call save()
 * themselves.
 */
package net.cyritia.de.app.mvp.login.model

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.util.Locale
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.LocaleNameHelper

class RequestModelHelper {

    /**
     * Assigning a token persists the whole object at once, including the null assignment made by
     * clearData().
     */
    var jwt: Jwt? = null
        set(jwt) {
            field = jwt
            save()
        }

    /**
     * Prefers the pending credentials when they are non-null and non-empty, otherwise returns the
     * active ones; both are already Base64 encoded.
     */
    val newBasicAuth: String?
        get() = if (authorizationNew != null && authorizationNew!!.isNotEmpty()) {
            authorizationNew
        } else {
            authorization
        }

    @SerializedName("packageName")
    var packageName: String? = null
        get() = field

    @SerializedName("authorizationNew")
    private var authorizationNew: String? = null


    @SerializedName("authorization")
    var authorization: String? = null
        private set
        get() = field

    private var locale: Locale? = null
    private var localeServer: String? = null
    private var appDomain: String? = null
    private var name: String? = null

    /**
     * True only when a JWT exists and both its access and refresh tokens are non-null and
     * non-empty.
     */
    val isValid: Boolean
        get() {
            val jwt = this.jwt ?: return false

            return jwt.accessToken != null && jwt.accessToken!!.isNotEmpty() &&
                    jwt.refreshToken != null && jwt.refreshToken!!.isNotEmpty()
        }


    /**
     * Parses the raw server locale on each read, so an empty or unparsable value yields the device
     * default.
     */
    val localeEms: Locale
        get() = LocaleNameHelper.parseLocale(localeServer) ?: Locale.getDefault()

    var email: String
        get() = getEmail(0)
        set(email) {
            // Re-encodes with the currently stored password; if none is stored, base64Credentials
            // returns null and authorization is cleared.
            setCredentials(email, password, packageName)
        }

    /**
     * Reads the email from the pending slot; null when that slot is null or empty.
     */
    val newEmail: String?
        get() {
            return getCredentials(1)?.get(0)
        }

    val password: String
        get() = getPassword(0)

    constructor(email: String, password: String, packageName: String) {
        this.packageName = packageName
        this.authorization = base64Credentials(email, password)
    }

    constructor(email: String, password: String, packageName: String, serverLocale: String, appDomain: Int) {
        this.packageName = packageName
        this.authorization = base64Credentials(email, password)
        this.localeServer = serverLocale
        // The numeric domain is kept as its decimal string, e.g. 3 becomes "3".
        this.appDomain = appDomain.toString()
    }

    fun setNewEmail(newEmail: String?) {
        setCredentials(newEmail!!, password, packageName)
        save()
    }

    fun setCredentials(email: String, password: String, packageName: String?): RequestModelHelper {
        return setCredentials(email, password, packageName, 0)
    }

    fun setLoginRequest(loginRequest: LoginRequest): RequestModelHelper {
        this.packageName = loginRequest.packageName
        this.authorization = loginRequest.authorization
        // A null app domain leaves the previous value in place rather than clearing it.
        loginRequest.appDomain?.let { this.appDomain = it.toString() }
        save()
        return this
    }

    /**
     * pos 0 writes the active slot and any other value writes the pending slot.
     */
    private fun setCredentials(email: String, password: String, packageName: String?, pos: Int): RequestModelHelper {
        this.packageName = packageName
        if (pos == 0) {
            authorization = base64Credentials(email, password)
        } else {
            authorizationNew = base64Credentials(email, password)
        }
        return this
    }

    fun setCredentials(email: String, password: String): RequestModelHelper {
        return setCredentials(email, password, packageName, 0)
    }

    fun save(): RequestModelHelper {
        // serializeNulls makes cleared fields appear as explicit nulls in the stored JSON.
        val gson = GsonBuilder().serializeNulls().create()
        val serializedAuthObj = gson.toJson(this)
        prefsUtil.putString(KEY_AUTHORIZATION_VO, serializedAuthObj)
        return this
    }

    // Decodes the stored Base64 "email:password" pair; the password may itself contain ':'
    private fun getCredentials(pos: Int): Array<String>? {

        val authString = if (pos == 0) authorization else authorizationNew
        authString?.let { s ->
            if (s.isEmpty()) return null

            val decodedBytes = Base64.decode(s, Base64.NO_WRAP)
            return String(decodedBytes, Charset.forName("UTF-8")).split(":".toRegex(), 2).toTypedArray()
        }
        return null
    }

    fun getEmail(pos: Int): String {
        // Returns an empty string when the chosen slot is null or empty.
        return getCredentials(pos)?.get(0) ?: ""
    }

    fun removeOldEmail() {
        // Promotes the pending credentials to active and persists; does nothing when no pending
        // value exists.
        if (authorizationNew != null && authorizationNew!!.isNotEmpty()) {
            authorization = authorizationNew
            authorizationNew = null
            save()
        }
    }

    fun getPassword(pos: Int): String {
        return getCredentials(pos)?.get(1) ?: ""
    }


    fun getLocaleServer(): String {
        return localeServer ?: ""
    }

    fun setLocaleServer(locale: String?): RequestModelHelper {
        localeServer = locale

        // The parsed locale is replaced only for a non-empty value; otherwise the earlier one
        // stays.
        if (!locale.isNullOrEmpty()) {
            setLocale(LocaleNameHelper.parseLocale(localeServer))
        }

        save()
        return this
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String) {
        this.name = name
        save()
    }

    fun getAppDomain(): String {
        return appDomain ?: ""
    }

    fun setAppDomain(appDomain: String?): RequestModelHelper {
        // Null is stored as an empty string, so getAppDomain cannot tell the two apart.
        if (appDomain == null) {
            this.appDomain = ""
        } else {
            this.appDomain = appDomain
        }
        save()
        return this
    }

    fun getLocale(): Locale {
        return locale ?: Locale.getDefault()
    }

    private fun setLocale(locale: Locale?): RequestModelHelper {
        this.locale = locale
        return this
    }

    fun clearData() {
        packageName = null
        authorization = null
        authorizationNew = null
        jwt = null
        locale = null
        appDomain = null
        name = null
        localeServer = null
        // delete() removes the entry, then save() writes the all-null object back, so a later
        // fetch() deserializes that object instead of building the default one.
        delete()
        save()
    }

    companion object {

        private val KEY_AUTHORIZATION_VO = "key_login_auth_obj"

        /**
         * Mutable, so the storage backend can be replaced; every save, fetch and delete goes
         * through it.
         */
        var prefsUtil = SharedPreferencesUtil(BaseApplication.getInstance())

        @JvmStatic
        fun fetch(): RequestModelHelper {

            val serializedAuthObj = prefsUtil.getString(KEY_AUTHORIZATION_VO, null)
            if (serializedAuthObj != null) {
                var authObj: RequestModelHelper? = null
                try {
                    // If parsing throws, the error is printed and the default instance below is
                    // returned.
                    authObj = Gson().fromJson(serializedAuthObj, RequestModelHelper::class.java)
                    return authObj
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // base64Credentials returns null for the empty email and password, so this fallback
            // has no credentials, and with no JWT isValid is false.
            return RequestModelHelper("", "", BaseApplication.getInstance().packageName)
        }

        @JvmStatic
        fun delete() {
            prefsUtil.remove(KEY_AUTHORIZATION_VO)
        }

        @JvmStatic
        fun base64Credentials(userName: String, password: String): String? {
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) return null
            // Only the user name is lowercased, using the device's default locale; the password
            // keeps its case.
            val userPass = "${userName.lowercase(Locale.getDefault())}:$password"
            return Base64.encodeToString(userPass.toByteArray(), Base64.NO_WRAP)
        }

    }

}
