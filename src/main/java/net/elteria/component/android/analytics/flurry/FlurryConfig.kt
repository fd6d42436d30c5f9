/*
 * Holds a Flurry API key on one shared instance and starts the Flurry agent when build is called.
 * Call setFlurryApiKey before build; with no key set, nothing starts and an error is logged
 * through Timber.
 */
package net.elteria.component.android.analytics.flurry

import android.app.Application
import android.util.Log

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance

import net.elteria.component.android.analytics.Config

import timber.log.Timber

class FlurryConfig private constructor(val context: Application) : Config() {

    private var flurryApiKey: String? = null

    fun setFlurryApiKey(key: String): FlurryConfig {
        this.flurryApiKey = key
        return this
    }

    fun build(): FlurryConfig {
        // The agent starts with crash capture and performance metrics off, background sessions
        // counted, and error-level logging. Each build call with a key runs this again.
        flurryApiKey?.let {
            FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(false)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.NONE)
                .build(context, it)
        } ?: Timber.e("Did you forget to set Flurry API key?")
        return this
    }

    companion object {
        private var flurryConfig: FlurryConfig? = null
        /**
         * Only the first call's context is kept; later calls return that same instance.
         */
        fun getInstance(context: Application): FlurryConfig {
            if (flurryConfig == null) {
                flurryConfig = FlurryConfig(context)
            }
            return flurryConfig!!
        }
    }
}
