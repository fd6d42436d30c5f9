package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.SingleEmitter
import net.elteria.component.android.payment.model.PlanAmount
import org.threeten.bp.Period

/**
 * Emits the subscription details the store found, each with its price and billing period, in the
 * store's order. No details found is an empty list; a response code other than OK is an error
 * whose message is the code.
 */
class SkuSubConsumer(
    private val emitter: SingleEmitter<List<Triple<SkuDetails, PlanAmount, Period>>>,
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (emitter.isDisposed) return
        if (billingResult.responseCode != BillingResponseCode.OK) {
            emitter.onError(Throwable(billingResult.responseCode.toString()))
            return
        }
        emitter.onSuccess(skuDetailsList.orEmpty().map {
            Triple(it, PlanAmount.of(it), subscriptionPeriod(it))
        })
    }

    /**
     * An empty or unreadable period gives Period.ZERO, which names no interval.
     */
    private fun subscriptionPeriod(skuDetails: SkuDetails): Period =
        try {
            Period.parse(skuDetails.subscriptionPeriod)
        } catch (e: RuntimeException) {
            Period.ZERO
        }
}
