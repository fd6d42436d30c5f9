package net.cyritia.de.app.mvp.paywall.model

import com.android.billingclient.api.SkuDetails
import net.cyritia.de.app.billing.BillingUtils
import net.cyritia.de.app.billing.Product

/**
 * One row of the paywall: a subscription as the store sells it ([skuDetails]) with the server's
 * offer for it. [price] is the price per month and [months] the length, both read from the SKU;
 * [discountPercent] is the server's saving, shown as "-N%".
 */
data class SubscriptionProduct(
    val description: String,
    val months: Int,
    val price: String,
    val discountPercent: Int,
    val sku: String,
    val isPreselected: Boolean,
    val skuDetails: SkuDetails,
) {

    companion object {
        private const val DEFAULT_DESCRIPTION = "<b>Premium</b> "

        /**
         * Tier names by length, as the paywall has always shown them.
         */
        private val DESCRIPTIONS = mapOf(
            12 to "<b>Premium</b> Light",
            6 to "<b>Premium</b> Classic",
            3 to "<b>Premium</b> Comfort"
        )

        /**
         * The row for [skuDetails], with the offer of the server product of the same SKU (none
         * found: no saving, not preselected).
         */
        @JvmStatic
        fun create(skuDetails: SkuDetails, products: List<Product>): SubscriptionProduct {
            val product = products.firstOrNull { it.sku == skuDetails.sku }
            val months = BillingUtils.getDurationInMonths(skuDetails).toInt()
            return SubscriptionProduct(
                description = DESCRIPTIONS[months] ?: DEFAULT_DESCRIPTION,
                months = months,
                price = BillingUtils.getMonthlyPrice(skuDetails),
                discountPercent = product?.additionalParameters?.offerSaving ?: 0,
                sku = skuDetails.sku,
                isPreselected = product?.additionalParameters?.preselected ?: false,
                skuDetails = skuDetails
            )
        }
    }
}
