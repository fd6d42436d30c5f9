package net.elteria.component.android.payment.billing

import com.android.billingclient.api.Purchase

/**
 * Outcome of a launched purchase flow, as [BillingHelper.onPurchasesUpdated] reports it on
 * purchasesObservable. Sealed, so a `when` over it needs no else branch.
 */
sealed class BillingPurchaseResult

/**
 * The store answered OK with at least one purchase; each still has to be verified.
 */
data class SuccessfulBillingPurchase(val purchaseList: List<Purchase>) : BillingPurchaseResult()

/**
 * The user left the purchase flow without paying.
 */
object BillingPurchaseCancelled : BillingPurchaseResult() {
    override fun toString() = "Purchase Cancelled"
}
