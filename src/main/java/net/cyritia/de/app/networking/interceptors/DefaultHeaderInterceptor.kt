/*
 * OkHttp interceptor that stamps every request with device, app and optional auth headers, and
 * renews the access token when a 401 comes back. createDefaultHeaders builds the outgoing request.
 * If an authenticated request with a stored JWT gets a 401, the lock is taken and the first caller
 * posts a refresh-token request. That caller stores the new token pair in RequestModelHelper and
 * replays the request with the new bearer. While isTokenRenewed stays true, later 401s under the
 * lock only rebuild headers and retry. The flag resets on any response that skips the refresh
 * path.
 */
package net.cyritia.de.app.networking.interceptors

import android.content.Context
import android.os.Build
import com.google.common.base.Strings
import com.google.gson.Gson
import java.util.concurrent.locks.ReentrantLock
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.EmsResponse
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.util.DevelopersSettingsHelper
import net.cyritia.de.app.util.DeviceIdManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber

class DefaultHeaderInterceptor(private val context: Context) : Interceptor {
    companion object {
        /**
         * The presence of this header name opts a request out of the bearer header and out of
         * token refresh.
         */
        const val HEADER_IGNORE_AUTH = "IgnoreAuthHeader"
    }

    /**
     * Shared by all calls through this instance. It is true after a refresh attempt, until a
     * request finishes outside the 401 path.
     */
    private var isTokenRenewed: Boolean = false

    /**
     * Serializes refresh attempts, so concurrent 401s pass through the refresh block one at a
     * time.
     */
    private val sharedCounterLock: ReentrantLock = ReentrantLock()

    override fun intercept(chain: Interceptor.Chain): Response {

        var newRequest = createDefaultHeaders(chain)
        var response = chain.proceed(newRequest)
        // On 401 the access token is refreshed once and the request is retried with the new token
        if (hasAuthHeader(chain) && RequestModelHelper.fetch().jwt != null && response.code == 401) {
            sharedCounterLock.lock()
            // OkHttp requires the earlier response to be closed before chain.proceed is called
            // again.
            response.close()
            if (!isTokenRenewed) {
                try {
                response = chain.proceed(createRefreshTokenBuilder(newRequest))
                if (response.isSuccessful) {
                    val emsResponse =
                        Gson().fromJson(response.body?.string(), EmsResponse::class.java)
                    response.close()
                    RequestModelHelper.fetch().jwt = Jwt(
                        emsResponse.r.asJsonObject["accessToken"].asString,
                        emsResponse.r.asJsonObject["refreshToken"].asString
                    )
                    // header() replaces only the auth value, so the default headers already added
                    // stay on the replayed request.
                    response =
                        chain.proceed(newRequest.newBuilder().header(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken).build())
                } else {
                    if (response.code == 401){
                        // A 401 from the refresh call drops the stored token pair, and that
                        // refresh response goes to the caller. Later 401s then skip the refresh
                        // path, which needs a stored JWT.
                        RequestModelHelper.fetch().jwt = null
                    } else {
                        response.close()
                        // Any other refresh failure retries the original request with whatever
                        // token is stored.
                        response = chain.proceed(newRequest.newBuilder().header(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken).build())
                    }
                }
                // Set after any refresh attempt, so 401s that arrive while it stays true retry
                // without refreshing again.
                isTokenRenewed = true
                } finally {
                    sharedCounterLock.unlock()
                }
            } else {
                // The lock is released at once, and the request is rebuilt from chain.request() so
                // it picks up the token stored by the refresh.
                sharedCounterLock.unlock()
                newRequest = createDefaultHeaders(chain)
                response = chain.proceed(newRequest)
            }
        } else {
            // Any response outside the refresh path re-arms refreshing for the next 401.
            isTokenRenewed = false
        }

        return response
    }

    private fun hasAuthHeader(chain: Interceptor.Chain): Boolean {
        // Only header names are checked; the value of IgnoreAuthHeader is never read.
        return !chain.request().headers.names().contains(HEADER_IGNORE_AUTH);
    }

    private fun createRefreshTokenBuilder(request: Request): Request {

        val config = ConfigDataHelper.getInstance().config
        val userData = config!!.userData
        val uuid = userData.uuid
        val refreshToken = if (RequestModelHelper.fetch().jwt != null) RequestModelHelper.fetch().jwt!!.refreshToken else null
        // Without a uuid or refresh token no refresh can be made. The exception leaves intercept,
        // and its finally block still releases the lock.
        if (null == uuid || null == refreshToken) {
            val e = IllegalStateException("Unable to create refresh token: uuid=$uuid, refreshToken=$refreshToken")
            Timber.e(e, "Unable to create refresh token: uuid=$uuid, refreshToken=$refreshToken")
            throw e
        }
        // The refresh call keeps the original request's other headers but replaces the URL, method
        // and body. It POSTs the JSON JwtRequest to secure/refresh-token with a bare Bearer auth
        // header, plus locale and refresh-token headers.
        return request.newBuilder()
                .post(Gson().toJson(JwtRequest(RequestModelHelper.fetch().email, uuid, userData.userId)).toRequestBody(getString(R.string.BODY_TYPE).toMediaTypeOrNull()))
                .url(BaseApplication.getUrl() + "secure/refresh-token")
                .header(getString(R.string.HEADER_AUTH), "Bearer")
                .addHeader(getString(R.string.HEADER_LOCALE), userData.locale)
                .addHeader(getString(R.string.HEADER_REFRESH_TOKEN), refreshToken).build()
    }

    private fun createDefaultHeaders(chain: Interceptor.Chain): Request {

        val builder = chain.request().newBuilder()

        // Example: brand google and model Pixel 7 give google_Pixel 7.
        val deviceModel = Build.BRAND + "_" + Build.MODEL
        val androidVersion = Build.VERSION.RELEASE + "-" + Build.VERSION.INCREMENTAL

        builder.header(getString(R.string.HEADER_DEVICE_ID), DeviceIdManager().getDeviceId())

        if (!Strings.isNullOrEmpty(RequestModelHelper.fetch().getAppDomain())) {
            builder.header(getString(R.string.HEADER_APP_DOMAIN), RequestModelHelper.fetch().getAppDomain())
        }

        // A bearer header is added only when an authorization value is stored and the request
        // lacks IgnoreAuthHeader. The token itself is read from jwt.
        if (!(RequestModelHelper.fetch().authorization == null || (chain.request().headers.names().contains(HEADER_IGNORE_AUTH)))) {
            builder.addHeader(getString(R.string.HEADER_AUTH), "Bearer " + RequestModelHelper.fetch().jwt?.accessToken)
        }

        builder.header(getString(R.string.HEADER_APP_VERSION), BaseApplication.buildVersion)
        builder.header(getString(R.string.HEADER_DEVICE_PLATFORM), "Android")
        builder.header(getString(R.string.HEADER_DEVICE_VERSION), androidVersion)
        builder.header(getString(R.string.HEADER_DEVICE_MODEL), deviceModel)
        // Two extra service headers from resources are sent only while this developer setting is
        // on.
        if (DevelopersSettingsHelper.accessOutsideOffice()) {
            builder.header(getString(R.string.HEADER_SERVICE_AUTH), getString(R.string.SERVICE_AUTH))
            builder.header(getString(R.string.HEADER_SERVICE_KEY), getString(R.string.SERVICE_KEY))
        }
        return builder.build()
    }

    /**
     * Header names and fixed values all come from string resources through the context.
     */
    private fun getString(resId: Int): String {
        return context.getString(resId)
    }
}
