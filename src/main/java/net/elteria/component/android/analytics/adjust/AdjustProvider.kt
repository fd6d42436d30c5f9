/*
 * Open and registration events go out as bare Adjust events. The other four build theirs through
 * createEvent. Only the subscription path can add revenue, and the Bundle overload first flattens
 * its bundle into a string map so it can share that same path.
 */
package net.elteria.component.android.analytics.adjust

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import net.elteria.component.android.analytics.marketing.BaseMarketingAnalyticsProvider

/**
 * Sends marketing events to Adjust. The event key is the Adjust event token; dimensions become
 * callback parameters. A subscription event that carries "Local amount" and "Currency code" (as
 * the payment screen sends them) is reported with that revenue.
 */
class AdjustProvider(val adjustConfig: AdjustConfig) : BaseMarketingAnalyticsProvider(adjustConfig) {

    override fun trackOpenEvent(eventKey: String) {
        Adjust.trackEvent(AdjustEvent(eventKey))
    }

    override fun trackRegEvent(eventKey: String) {
        Adjust.trackEvent(AdjustEvent(eventKey))
    }

    override fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>) {
        Adjust.trackEvent(createEvent(eventKey, dimensions))
    }

    override fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>) {
        // The amount and currency stay on the event as callback parameters as well, since
        // createEvent copies every dimension.
        val event = createEvent(eventKey, dimensions)
        // A value that is not a plain number, such as "9,99", parses to null, so revenue is left
        // off while the event itself is still sent.
        val amount = dimensions[KEY_AMOUNT]?.toDoubleOrNull()
        val currency = dimensions[KEY_CURRENCY]
        // Revenue needs both values. For example, "9.99" with "EUR" sets 9.99 EUR, while either
        // one missing sends the event without revenue.
        if (amount != null && currency != null) {
            event.setRevenue(amount, currency)
        }
        Adjust.trackEvent(event)
    }

    override fun trackEvent(eventKey: String, dimensions: Map<String, String>) {
        Adjust.trackEvent(createEvent(eventKey, dimensions))
    }

    override fun trackEvent(eventKey: String, bundle: Bundle?) {
        val dimensions = mutableMapOf<String, String>()
        // Entries whose value is null are skipped. The rest become text through toString, so an
        // Int 3 is sent as "3". A null bundle yields an empty map.
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { dimensions[key] = it.toString() } }
        Adjust.trackEvent(createEvent(eventKey, dimensions))
    }

    private fun createEvent(eventKey: String, dimensions: Map<String, String>): AdjustEvent =
        AdjustEvent(eventKey).apply {
            // Each dimension becomes one callback parameter under its own key.
            dimensions.forEach { (key, value) -> addCallbackParameter(key, value) }
        }

    companion object {
        const val KEY_AMOUNT = "Local amount"
        const val KEY_CURRENCY = "Currency code"
    }
}
