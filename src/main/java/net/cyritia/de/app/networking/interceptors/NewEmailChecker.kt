/*
 * Retries a request that got a 401 using alternative basic credentials held in RequestModelHelper.
 * The companion interceptor proceeds once and builds a checker only on a 401. tryNewEmail closes
 * that response and resends the request with a Basic Authorization header built from newBasicAuth.
 * On success, it has RequestModelHelper remove the old email. When no valid, non-empty credentials
 * are stored, the original 401 passes through.
 */
package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NewEmailChecker(private val chain: Interceptor.Chain, private var newRequest: Request, private var response: Response) {

    private val requestHelperValid: Boolean

    init {
        // This is evaluated once at construction, so credentials stored later do not affect this
        // checker.
        requestHelperValid = RequestModelHelper.fetch().isValid
        && RequestModelHelper.fetch().newBasicAuth != null
        && RequestModelHelper.fetch().newBasicAuth?.isNotEmpty() == true
    }

    companion object {

        private const val AUTHORIZATION = "Authorization"

        // Retries a 401 response with the new basic auth credentials, if there are any
        val interceptor: Interceptor = Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            val newEmailResponse =
                if (response.code == 401) {
                    NewEmailChecker(chain, request, response).tryNewEmail()
                } else null
            // On a 401 the checker's result is used, since tryNewEmail always returns a response;
            // otherwise the first response is returned.
            newEmailResponse ?: response
        }
    }

    fun tryNewEmail(): Response {
        if (response.code == 401 && requestHelperValid) {
            response.close()
            // The request is rebuilt from chain.request(), as it reached this interceptor, and
            // header() replaces any existing Authorization value.
            newRequest = chain.request().newBuilder()
                .header(
                    AUTHORIZATION,
                "Basic " + RequestModelHelper.fetch().newBasicAuth
                )
                .build()
            response = chain.proceed(newRequest)
            if (response.isSuccessful) {
                // Only a successful retry drops the old email; a failed retry's response is
                // returned as it is.
                RequestModelHelper.fetch().removeOldEmail()
            }
        }
        return response
    }
}
