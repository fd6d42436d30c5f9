package net.cyritia.de.app.mvp.paywall.model

import com.android.billingclient.api.SkuDetails

/**
 * One-off actions the paywall screen carries out for its view model.
 */
sealed class PaywallEffect {

    /**
     * A purchase or restore was verified: the membership screen replaces the paywall.
     */
    object ShowMembership : PaywallEffect()

    /**
     * Buying [skuDetails] failed; trying again buys the same product.
     */
    data class ShowPurchaseError(val skuDetails: SkuDetails) : PaywallEffect()

    /**
     * Restoring purchases failed; trying again restores again.
     */
    object ShowRestoreError : PaywallEffect()
}
