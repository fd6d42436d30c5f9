/*
 * Fans marketing analytics calls out to one provider for each supported config. The constructor
 * builds the provider list from the configs. initSdkWithSegment then lets each provider's config
 * set itself up against a Segment Analytics instance. Each named track method looks up that
 * provider's own event key under a fixed name before forwarding, and a provider whose map lacks
 * the name is skipped with an error log while the others still receive the event.
 */
package net.elteria.component.android.analytics.marketing

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics

import net.elteria.component.android.analytics.Config
import net.elteria.component.android.analytics.adjust.AdjustConfig
import net.elteria.component.android.analytics.adjust.AdjustProvider
import net.elteria.component.android.analytics.firebase.FirebaseConfig
import net.elteria.component.android.analytics.firebase.FirebaseProvider

import timber.log.Timber

class MarketingAnalyticsManager(configList: List<Config>) {

    companion object {
        const val TAG = "MarketingManager"
    }

    /**
     * Keeps the order of configList. Configs of any other type are dropped without notice, so an
     * empty or unrecognized list turns every call here into a no-op.
     */
    private val providerList: MutableList<BaseMarketingAnalyticsProvider> = mutableListOf()

    init {
        // Two configs of the same type yield two providers, so each event is then sent twice to
        // that backend.
        configList.forEach {
            if (it is AdjustConfig) {
                providerList.add(AdjustProvider(it))
            } else if (it is FirebaseConfig) {
                providerList.add(FirebaseProvider(it))
            }
        }
    }

    fun initSdkWithSegment(analytics: Analytics) {
        providerList.forEach {
            it.config.initSdk(analytics)
        }
    }

    fun trackOpenEvent() {
        providerList.forEach {
            val eventKey = it.config.eventKeys["open"]
            if (eventKey != null) {
                it.trackOpenEvent(eventKey)
            }
            else {
                Timber.e("Can't find any key for \"open\" event ${it.javaClass.name}.")
            }
        }
    }

    fun trackRegEvent() {
        providerList.forEach {
            val eventKey = it.config.eventKeys["reg"]
            if (eventKey != null) {
                it.trackRegEvent(eventKey)
            }
            else {
                Timber.e("Can't find any key for \"reg\" event ${it.javaClass.name}.")
            }
        }
    }

    fun trackLeadEvent(dimensions: Map<String, String>) {
        providerList.forEach {
            val eventKey = it.config.eventKeys["lead"]
            if (eventKey != null) {
                it.trackLeadEvent(eventKey, dimensions)
            }
            else {
                Timber.e("Can't find any key for \"lead\" event ${it.javaClass.name}.")
            }
        }
    }

    fun trackSaleEvent(dimensions: Map<String, String>) {
        providerList.forEach {
            // Sale events use the "subscription" key and go to the provider's subscription
            // tracker.
            val eventKey = it.config.eventKeys["subscription"]
            if (eventKey != null) {
                it.trackSubscriptionEvent(eventKey, dimensions)
            }
            else {
                Timber.e("Can't find any key for \"subscription\" event ${it.javaClass.name}.")
            }
        }
    }

    fun trackAddOnEvent(dimensions: Map<String, String>) {
        providerList.forEach {
            val eventKey = it.config.eventKeys["addOn"]
            if (eventKey != null) {
                // Add-on events also go through trackSubscriptionEvent and differ from sales only
                // by the "addOn" key looked up.
                it.trackSubscriptionEvent(eventKey, dimensions)
            }
            else {
                Timber.e("Can't find any key for \"addOn\" event ${it.javaClass.name}.")
            }
        }
    }

    /**
     * Unlike the named events, the caller's key is passed to every provider as is, with no lookup
     * in eventKeys.
     */
    fun trackEvent(key: String, dimensions: Map<String, String>) {
        providerList.forEach {
            it.trackEvent(key, dimensions)
        }
    }

    /**
     * When no bundle is given, an empty one is sent. An explicit null is forwarded unchanged.
     */
    fun trackEvent(key: String, bundle: Bundle? = Bundle()) {
        providerList.forEach {
            it.trackEvent(key, bundle)
        }
    }

    fun getFirebaseInstance(): FirebaseAnalytics? {
        // If several Firebase configs were given, only the first one's instance is returned. If
        // there are none, the result is null.
        val firebaseProvider = providerList.firstOrNull {
            it is FirebaseProvider
        }
        if (firebaseProvider != null) {
            // The cast is needed because firstOrNull returns the base provider type.
            return (firebaseProvider as FirebaseProvider).firebaseConfig.firebaseAnalytics
        }
        return null
    }

}
