package net.cyritia.de.app.networking.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Runs after DefaultHeaderInterceptor and cleans up the auth headers before a request leaves the
 * app: the IgnoreAuthHeader marker that services use to opt out of the member's token is an
 * in-app signal and is removed, and an Authorization header that carries no token ("Bearer null",
 * written while no token is stored) is dropped instead of being sent.
 */
class AuthTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(clean(chain.request()))
    }

    companion object {
        /** The marker DefaultHeaderInterceptor.HEADER_IGNORE_AUTH. */
        private const val HEADER_IGNORE_AUTH = "IgnoreAuthHeader"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val MISSING_TOKEN = "Bearer null"

        @JvmStatic
        fun clean(request: Request): Request {
            val builder = request.newBuilder()
            var changed = false
            if (request.header(HEADER_IGNORE_AUTH) != null) {
                builder.removeHeader(HEADER_IGNORE_AUTH)
                changed = true
            }
            if (request.headers(HEADER_AUTHORIZATION).any { it.trim() == MISSING_TOKEN }) {
                // Other Authorization values (for example the token-less "Bearer" of the
                // refresh call) are kept.
                val kept = request.headers(HEADER_AUTHORIZATION).filter { it.trim() != MISSING_TOKEN }
                builder.removeHeader(HEADER_AUTHORIZATION)
                kept.forEach { builder.addHeader(HEADER_AUTHORIZATION, it) }
                changed = true
            }
            return if (changed) builder.build() else request
        }
    }
}
