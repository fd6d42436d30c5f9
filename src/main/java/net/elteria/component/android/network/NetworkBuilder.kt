/*
 * Collects HTTP settings through chainable setters and turns them into a Retrofit service on
 * demand. Nothing is built until getService, which creates a new OkHttpClient and Retrofit
 * instance from the current settings on each call and keeps the latest client in okHttpClient.
 * Setters can be called in any order, but only those made before a getService call affect that
 * service; build returns the same object without building anything.
 */
package net.elteria.component.android.network

import android.os.Handler
import android.os.Looper
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

class NetworkBuilder(var baseUrl: String) {
    /**
     * Null until the first getService call; afterwards holds the client made by the most recent
     * call, replaced on each later one.
     */
    var okHttpClient: OkHttpClient? = null

    /**
     * All three are seconds; zero, the default, means OkHttp applies no timeout.
     */
    private var callTimeOut = 0
    private var readTimeOut = 0
    private var connectTimeOut = 0

    /**
     * Each list setter replaces the whole list rather than appending to it.
     */
    private var interceptors = emptyList<Interceptor>()
    private var networkInterceptors = emptyList<Interceptor>()
    private var converters = emptyList<Converter.Factory>()
    private var callAdapterFactories = emptyList<CallAdapter.Factory>()

    private var enableCookie = false
    private var enableLogger = false

    private var retry = false

    private fun getRetrofit(): Retrofit {
        // Callbacks on the main thread, as Retrofit does on Android; stated here because off a
        // device (Robolectric) Retrofit does not detect Android and would call back on OkHttp threads.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOKHttpClient())
            .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
        // Retrofit consults converter factories in the order added, so an earlier entry wins for a
        // type that two factories can both handle.
        converters.forEach { converter ->
            retrofitBuilder.addConverterFactory(converter)
        }
        callAdapterFactories.forEach { callAdapter ->
            retrofitBuilder.addCallAdapterFactory(callAdapter)
        }
        return retrofitBuilder.build()
    }

    private fun getOKHttpClient(): OkHttpClient {
        // The logging interceptor is always added first as an application interceptor; with the
        // logger off its level is NONE, so requests pass through it unlogged.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .callTimeout(callTimeOut.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeOut.toLong(), TimeUnit.SECONDS)
            .connectTimeout(connectTimeOut.toLong(), TimeUnit.SECONDS)
            .addInterceptor(getLogger())

        interceptors.forEach { interceptor ->
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        networkInterceptors.forEach { networkInterceptor ->
            okHttpClientBuilder.addNetworkInterceptor(networkInterceptor)
        }
        if (enableCookie) {
            okHttpClientBuilder.cookieJar(JavaNetCookieJar(getCookieManager()))
        }
        if (enableLogger) {
            // Added after the caller's network interceptors, so Stetho sees each request as those
            // interceptors left it.
            okHttpClientBuilder.addNetworkInterceptor(StethoInterceptor())
        }
        // Set explicitly in every case, so retries stay off unless enabled, unlike OkHttp's own
        // default of on.
        okHttpClientBuilder.retryOnConnectionFailure(retry)
        okHttpClient = okHttpClientBuilder.build()
        // The cast cannot fail, since the property was assigned on the line before.
        return okHttpClient as OkHttpClient
    }

    private fun getLogger(): HttpLoggingInterceptor {
        val httpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                // Each log line is prefixed with "API" and sent to Timber at debug level.
                Timber.d("API $it")
            })
        httpLoggingInterceptor.setLevel(
            if (enableLogger) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        )

        return httpLoggingInterceptor
    }

    private fun getCookieManager(): CookieManager {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // Installs the manager as the process-wide default handler. Each client built with cookies
        // on gets a new, empty manager, so services from separate getService calls share no
        // cookies.
        CookieHandler.setDefault(cookieManager)
        return cookieManager
    }

    open fun setCallTimeOut(callTimeOut: Int): NetworkBuilder {
        this.callTimeOut = callTimeOut
        return this
    }

    open fun setReadTimeOut(readTimeOut: Int): NetworkBuilder {
        this.readTimeOut = readTimeOut
        return this
    }

    open fun setConnectTimeOut(connectTimeOut: Int): NetworkBuilder {
        this.connectTimeOut = connectTimeOut
        return this
    }

    open fun setInterceptors(interceptors: List<Interceptor>): NetworkBuilder {
        this.interceptors = interceptors
        return this
    }

    open fun setNetworkInterceptors(networkInterceptors: List<Interceptor>): NetworkBuilder {
        this.networkInterceptors = networkInterceptors
        return this
    }

    open fun setNetworkConverters(converters: List<Converter.Factory>): NetworkBuilder {
        this.converters = converters
        return this
    }

    open fun setCallAdapters(callAdapterFactories: List<CallAdapter.Factory>): NetworkBuilder {
        this.callAdapterFactories = callAdapterFactories
        return this
    }

    open fun enableCookie(enableCookie: Boolean): NetworkBuilder {
        this.enableCookie = enableCookie
        return this
    }

    open fun enableLogger(enableLogger: Boolean): NetworkBuilder {
        this.enableLogger = enableLogger
        return this
    }

    open fun retryOnConnectionFailure(retry: Boolean): NetworkBuilder {
        this.retry = retry
        return this
    }

    /**
     * Each call builds a fresh client and Retrofit instance, so services from separate calls share
     * no connection pool or cookie store.
     */
    open fun <T> getService(clazz: Class<T>): T {
        return getRetrofit().create(clazz)
    }

    open fun build(): NetworkBuilder = this
}
