/*
 * Carries one login attempt's fields and, once at construction, derives a Base64 "email:password"
 * value with the email lowercased and no line wrapping.
 */
package net.cyritia.de.app.mvp.login.model

import android.util.Base64

data class LoginRequest(
        val email: String,
        val password: String,
        val appDomain: Int?,
        val hcaptchaResponse: String?,
        val packageName: String?,
) {
    val authorization = generateAuth()

    private fun generateAuth(): String {
        return "${email.lowercase()}:${password}".toByteArray().let {
            Base64.encodeToString(it, Base64.NO_WRAP)
        }
    }
}
