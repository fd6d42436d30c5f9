package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.networking.BaseUrlManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests built on [emsUrl] to the host of the member's app domain instead
 * ([BaseUrlManager.baseUrl]): scheme, host and port are replaced, while the path (API level
 * included) and the query are kept. Requests to other URLs pass unchanged.
 */
class BaseUrlInterceptor(private val emsUrl: String, private val baseUrlManager: BaseUrlManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domainBase = baseUrlManager.baseUrl.toHttpUrlOrNull()
        if (domainBase == null || !request.url.toString().startsWith(emsUrl)) {
            return chain.proceed(request)
        }
        val newUrl = request.url.newBuilder()
            .scheme(domainBase.scheme)
            .host(domainBase.host)
            .port(domainBase.port)
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
