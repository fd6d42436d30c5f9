package net.elteria.component.android.payment.model

/**
 * What the payment service needs to check a store purchase.
 */
data class PurchaseToVerify(
    val sku: String,
    val purchaseToken: String,
    val packageName: String,
)
