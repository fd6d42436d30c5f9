@file:JvmName("EcommerceEvents")

package net.cyritia.de.app.billing

import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Parameters of the analytics e-commerce events for a store product: its SKU, price in units and
 * currency.
 */
private fun SkuDetails.priceInUnits(): Double = priceAmountMicros / 1000000.0

/**
 * A product was shown on the paywall.
 */
fun getAddToCartEventMap(skuDetails: SkuDetails): Map<String, Any?> = mapOf(
    Param.ITEM_ID to skuDetails.sku,
    Param.QUANTITY to 1L,
    Param.PRICE to skuDetails.priceInUnits(),
    Param.VALUE to skuDetails.priceInUnits(),
    Param.CURRENCY to skuDetails.priceCurrencyCode
)

/**
 * The purchase flow of a product was started.
 */
fun getCheckoutEventMap(skuDetails: SkuDetails): Map<String, Any?> = mapOf(
    Param.ITEM_ID to skuDetails.sku,
    Param.VALUE to skuDetails.priceInUnits(),
    Param.CURRENCY to skuDetails.priceCurrencyCode
)

/**
 * A product was bought and verified.
 */
fun getPurchaseEventMap(skuDetails: SkuDetails): Map<String, Any?> = mapOf(
    Param.ITEM_ID to skuDetails.sku,
    Param.VALUE to skuDetails.priceInUnits(),
    Param.CURRENCY to skuDetails.priceCurrencyCode
)
