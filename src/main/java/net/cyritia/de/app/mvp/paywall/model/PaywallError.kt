package net.cyritia.de.app.mvp.paywall.model

/**
 * Why loading, buying or restoring on the paywall stopped. The message names the step for the
 * failure tracking.
 */
sealed class PaywallError(message: String) : Throwable(message) {

    /** The server or the store offers no subscription. */
    object NoProductsAvailable : PaywallError("No products available")

    /** The store's purchase flow could not be launched. */
    object PurchaseFailed : PaywallError("Purchase flow could not be launched")

    /** No result of the purchase flow arrived. */
    object GetPurchaseResultFailed : PaywallError("Purchase result could not be read")

    /** The user left the purchase flow without paying. */
    object BillingCancelled : PaywallError("Purchase cancelled")

    /** The store reported the purchase as failed. */
    object BillingError : PaywallError("Purchase failed in the store")

    /** The server did not confirm the purchase. */
    object VerificationFailed : PaywallError("Purchase verification failed")

    /** The store did not take the acknowledgement of a verified purchase. */
    object AcknowledgementFailed : PaywallError("Purchase acknowledgement failed")

    /** The store's purchases could not be read. */
    object GetPurchasesFailed : PaywallError("Purchases could not be read")

    /** The store holds no subscription to restore. */
    object NothingToRestore : PaywallError("Nothing to restore")
}
