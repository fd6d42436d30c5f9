package net.elteria.component.android.analytics.marketing

import android.os.Bundle
import net.elteria.component.android.analytics.Config

/**
 * Sends the marketing events of MarketingAnalyticsManager to one SDK. The event key is the SDK's
 * own name or token for the event, taken from [config]'s event keys by the manager.
 */
abstract class BaseMarketingAnalyticsProvider(open val config: Config) {

    abstract fun trackOpenEvent(eventKey: String)

    abstract fun trackRegEvent(eventKey: String)

    abstract fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackEvent(eventKey: String, bundle: Bundle?)
}
