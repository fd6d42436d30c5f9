/*
 * Routes every marketing event to FirebaseAnalytics.logEvent under the given key. Open and
 * registration events carry no parameters. The map-based ones turn their dimensions into a Bundle
 * with toBundle, and the Bundle overload passes its bundle through as it is, null included.
 */
package net.elteria.component.android.analytics.firebase

import android.os.Bundle
import net.elteria.component.android.analytics.marketing.BaseMarketingAnalyticsProvider
import net.elteria.component.android.analytics.utils.toBundle

/**
 * Logs marketing events as Firebase Analytics events, with the dimensions as string parameters.
 */
class FirebaseProvider(val firebaseConfig: FirebaseConfig) : BaseMarketingAnalyticsProvider(firebaseConfig) {

    override fun trackOpenEvent(eventKey: String) {
        // The analytics instance comes from firebaseConfig's getter on every call instead of being
        // held here.
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, null)
    }

    override fun trackRegEvent(eventKey: String) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, null)
    }

    override fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, dimensions.toBundle())
    }

    override fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, dimensions.toBundle())
    }

    override fun trackEvent(eventKey: String, dimensions: Map<String, String>) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, dimensions.toBundle())
    }

    /**
     * Neither the keys nor the values are converted or checked here.
     */
    override fun trackEvent(eventKey: String, bundle: Bundle?) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, bundle)
    }
}
