/*
 * Gathers Adjust SDK settings through chainable setters on one shared instance, then starts the
 * SDK in initSdk. initSdk reads the fields only when it runs, so every setter must be called
 * before it. It builds the SDK's own config from the stored token, environment and secret values.
 * It also forwards attribution changes to Segment as one tracked event and registers activity
 * lifecycle callbacks on the application. build does no work; it only returns the instance so a
 * chain can end with it.
 */
package net.elteria.component.android.analytics.adjust

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap

import net.elteria.component.android.analytics.Config

class AdjustConfig private constructor(val context: Application) : Config() {

    /**
     * token and environment stay null until their setters run, and initSdk hands them to the SDK
     * as they are.
     */
    private var token: String? = null
    private var environment: String? = null
    private var appSecretId: Long = 0
    private var info1: Long = 0
    private var info2: Long = 0
    private var info3: Long = 0
    private var info4: Long = 0

    /**
     * The given keys are added into the map from Config rather than replacing that map.
     */
    fun setEventKeys(keys: Map<String, String>): AdjustConfig {
        getEventKeys().putAll(keys)
        return this
    }

    fun setToken(token: String): AdjustConfig {
        this.token = token
        return this
    }

    /**
     * For example, true selects "sandbox" and false selects "production".
     */
    fun setEnvironment(isDebug: Boolean): AdjustConfig {
        this.environment = if (isDebug) {
            "sandbox"
        } else {
            "production"
        }
        return this
    }


    fun setAppSecretId(secretId: Long): AdjustConfig {
        this.appSecretId = secretId
        return this
    }

    fun setInfo1(info1: Long): AdjustConfig {
        this.info1 = info1
        return this
    }

    fun setInfo2(info2: Long): AdjustConfig {
        this.info2 = info2
        return this
    }

    fun setInfo3(info3: Long): AdjustConfig {
        this.info3 = info3
        return this
    }

    fun setInfo4(info4: Long): AdjustConfig {
        this.info4 = info4
        return this
    }

    override fun initSdk(analytics: Analytics?) {
        val adjustConfig = com.adjust.sdk.AdjustConfig(context, token, environment)
        adjustConfig.setAppSecret(appSecretId, info1, info2, info3, info4)
        // When analytics is null, every attribution update is dropped. Otherwise, network,
        // campaign, click label, creative and ad group go into a campaign map, which is nested in
        // the event properties.
        adjustConfig.setOnAttributionChangedListener { attribution: AdjustAttribution ->
            if (analytics == null) {
                return@setOnAttributionChangedListener
            }
            val campaign = ValueMap()
                .putValue("source", attribution.network)
                .putValue("name", attribution.campaign)
                .putValue("content", attribution.clickLabel)
                .putValue("adCreative", attribution.creative)
                .putValue("adGroup", attribution.adgroup)

            val properties = Properties()
                .putValue("provider", "Adjust")
                .putValue("trackerToken", attribution.trackerToken)
                .putValue("trackerName", attribution.trackerName)
                .putValue("campaign", campaign)

            analytics.track("Install Attributed", properties)
        }
        Adjust.onCreate(adjustConfig)
        context.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    fun build(): AdjustConfig {
        return this
    }

    companion object {
        private var adjustConfig: AdjustConfig? = null
        /**
         * Creates the instance on the first call only. Later calls ignore their context and return
         * that first instance, with the settings it already holds.
         */
        fun getInstance(context: Application): AdjustConfig {
            if (adjustConfig == null) {
                adjustConfig = AdjustConfig(context)
            }
            return adjustConfig!!
        }
    }

}
