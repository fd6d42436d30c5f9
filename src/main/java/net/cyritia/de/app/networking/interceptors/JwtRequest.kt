package net.cyritia.de.app.networking.interceptors

/**
 * Body of the token refresh call: who the refresh token belongs to.
 */
data class JwtRequest(
    val email: String?,
    val uuid: String,
    val userId: Long?
)
