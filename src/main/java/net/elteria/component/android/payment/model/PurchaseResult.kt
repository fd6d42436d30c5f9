package net.elteria.component.android.payment.model

/**
 * How a purchase ended on the payment screen.
 */
sealed class PurchaseResult

/**
 * A purchase of [sku] that the payment service accepted.
 */
data class VerifiedPurchase(val sku: String) : PurchaseResult()

object CancelledPurchase : PurchaseResult()

object ErronousPurchase : PurchaseResult()
