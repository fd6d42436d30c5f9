/*
 * Turns the store's answer to a one-time product query into a single signal on an RxJava emitter.
 * On success it emits each details entry paired with its PlanAmount, in the store's order;
 * otherwise it emits an error.
 */
package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.SingleEmitter
import net.elteria.component.android.payment.model.PlanAmount

/**
 * Like [SkuSubConsumer] for one-time products, which have no billing period.
 */
class SkuProductConsumer(
    private val emitter: SingleEmitter<List<Pair<SkuDetails, PlanAmount>>>,
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        // Once the subscriber has disposed, the response is dropped and nothing is signalled.
        if (emitter.isDisposed) return
        if (billingResult.responseCode != BillingResponseCode.OK) {
            emitter.onError(Throwable(billingResult.responseCode.toString()))
            return
        }
        // A null details list with an OK code is emitted as an empty list, not as an error.
        emitter.onSuccess(skuDetailsList.orEmpty().map { it to PlanAmount.of(it) })
    }
}
