package net.elteria.component.android.payment.model

import com.android.billingclient.api.SkuDetails

/**
 * A plan the payment service offers; [id] is its store SKU. The screen sets [skuDetails] from the
 * store before the plan is shown or bought.
 */
data class Plan(
    val id: String,
    val pricing: Pricing?,
    val interval: PaymentInterval,
) {
    lateinit var skuDetails: SkuDetails
}
