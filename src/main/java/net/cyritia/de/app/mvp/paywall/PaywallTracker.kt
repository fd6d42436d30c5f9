package net.cyritia.de.app.mvp.paywall

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.SkuDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.billing.getAddToCartEventMap
import net.cyritia.de.app.billing.getCheckoutEventMap
import net.cyritia.de.app.billing.getPurchaseEventMap
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.networking.factory.EmsApi
import net.elteria.component.android.analytics.BrandConfig
import net.elteria.component.android.analytics.utils.toBundle
import timber.log.Timber

/**
 * Tracks analytical events which are happening in the paywall view.
 */
class PaywallTracker @Inject constructor(
        private val emsApi: EmsApi,
        private val activity: Activity,
        private val analyticsFactory: AnalyticsFactory,
) {

    companion object {

        private const val TRACKING_MOBILE_PAYMENT_PAGE_TWO = "MOBILE_PAYMENT_PAGE_TWO"
    }

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stops resource usage and do internal clean up.
     */
    fun dispose() {
        // clear() rather than dispose(), so the same tracker can still add calls afterwards.
        disposable.clear()
    }

    /**
     * Logs event when list of products is shown to the user.
     */
    fun trackShowProducts(products: List<SubscriptionProduct>) {
        // One add_to_cart event per product shown. An empty list logs nothing.
        products.forEach { product ->
            analyticsFactory.logEvent("add_to_cart", getAddToCartEventMap(product.skuDetails).toBundle())
        }
    }

    /**
     * Logs event when purchase flow was started with the provided product.
     *
     * @param skuDetails [SkuDetails] of the product which was selected.
     */
    fun trackPurchaseStart(skuDetails: SkuDetails) {
        analyticsFactory.logEvent("begin_checkout", getCheckoutEventMap(skuDetails).toBundle())

        // The request runs on the IO scheduler and its result is ignored. Errors are only logged.
        // The subscription is kept so dispose() can cancel a pending call.
        emsApi.trackEvent(TRACKING_MOBILE_PAYMENT_PAGE_TWO)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
            .let { this.disposable.add(it) }
    }


    /**
     * Logs event when purchase flow was completed successfully.
     *
     * @param skuDetails [SkuDetails] of the product which was purchased previously.
     */
    fun trackPurchaseSuccess(skuDetails: SkuDetails) {
        analyticsFactory.logEvent("ecommerce_purchase", getPurchaseEventMap(skuDetails).toBundle())

        BaseApplication.getInstance().firebaseEvent(
                activity,
                "SUBSCRIPTION",
                "content_type",
                "success"
        )

        AdjustEvent(BrandConfig.ADJUST_TOKEN_SALE).apply {
            // Price is in micros, so 9990000 becomes 9.99 in priceCurrencyCode.
            setRevenue(skuDetails.priceAmountMicros.toDouble() / 1000000.0, skuDetails.priceCurrencyCode)
        }.let { Adjust.trackEvent(it) }
    }

    /**
     * Logs event when purchase flow has failed.
     */
    fun trackPurchaseFailure(error: Throwable) {
        BaseApplication.getInstance().firebaseEvent(
                activity,
                "iap_failed",
                "content_type",
                error.message
        )

        trackError(error)
    }

    /**
     * Captures exception and logs in the analytics.
     */
    fun trackError(error: Throwable) {
        Timber.e(error)
        AnalyticsFactory.report(error)
    }
}
