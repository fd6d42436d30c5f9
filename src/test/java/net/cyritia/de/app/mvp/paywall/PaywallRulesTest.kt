/*
 * Tests two rules of the paywall without any screens. One is how SubscriptionProduct turns a store
 * product and the server's product list into a row: its months, its price per month in the default
 * locale, its saving and whether it is preselected. The other is how BillingHelper turns each
 * store purchase update into success, cancellation or an error on its observable. Store products
 * are built from SkuDetails JSON, and server products from Product objects.
 */
package net.cyritia.de.app.mvp.paywall

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.util.Locale
import net.cyritia.de.app.billing.Product
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.BillingPurchaseError
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallRulesTest {

    /**
     * Builds store product JSON whose price text is the micros divided by one million, so
     * 119990000 becomes "€119.99" and 9990000 becomes "€9.99".
     */
    private fun sku(id: String, micros: Long) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"€${micros / 1000000.0}","price_amount_micros":$micros,"price_currency_code":"EUR"}"""
    )

    /**
     * Stands for one product in the server's list, carrying the saving and preselection that the
     * row takes over when the store's product id matches.
     */
    private fun product(id: String, offerSaving: Int, preselected: Boolean) = Product().apply {
        sku = id
        additionalParameters.offerSaving = offerSaving
        additionalParameters.preselected = preselected
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun rowShowsMonthsMonthlyPriceAndServerOffer() {
        // The price per month is formatted in the default locale, so UK is set for a fixed
        // "€10.00" form and the old locale is restored in finally, leaving later tests unchanged
        // even when an assertion fails.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.UK)
        try {
            checkRows()
        } finally {
            Locale.setDefault(locale)
        }
    }

    private fun checkRows() {
        val products = listOf(product("premium.subs.d.12m", 40, true), product("premium.subs.d.1m", 0, false))

        // 119.99 over 12 months, rounded up per step: 10.00 a month.
        val year = SubscriptionProduct.create(sku("premium.subs.d.12m", 119990000), products)
        // The yearly row takes its 40% saving and its preselection from the server product with
        // the same id.
        assertEquals(listOf(12, "€10.00", 40, true), listOf(year.months, year.price, year.discountPercent, year.isPreselected))

        val month = SubscriptionProduct.create(sku("premium.subs.d.1m", 9990000), products)
        assertEquals(listOf(1, "€9.99", 0, false), listOf(month.months, month.price, month.discountPercent, month.isPreselected))

        // A store product the server does not offer: no saving, not preselected.
        val other = SubscriptionProduct.create(sku("premium.subs.d.6m", 59990000), products)
        // 59.99 over 6 months is 9.998, which shows as €10.00; with no matching server product,
        // the row has no saving and is not preselected.
        assertEquals(listOf(6, "€10.00", 0, false), listOf(other.months, other.price, other.discountPercent, other.isPreselected))
    }

    @Test
    fun purchaseResultsMapToSuccessCancelOrError() {
        // The test observer records every value the purchases observable emits, in order, for the
        // single check at the end.
        val helper = BillingHelper()
        val results = helper.getPurchasesObservable().test()
        // A purchase parsed from JSON with an empty signature, which is enough here because only
        // its identity within the emitted list is compared.
        val purchase = Purchase("""{"productId":"premium.subs.d.1m","purchaseToken":"t1"}""", "")

        // Five updates in turn: OK with a purchase, OK with an empty list, OK with null, a user
        // cancel, and a store error.
        helper.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
        helper.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf())
        helper.onPurchasesUpdated(result(BillingResponseCode.OK), null)
        helper.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        helper.onPurchasesUpdated(result(BillingResponseCode.ERROR), null)

        // Only OK with at least one purchase counts as success; OK with an empty or null list is
        // reported as an error carrying the OK code, a cancel becomes BillingPurchaseCancelled,
        // and any other code becomes an error with that code.
        results.assertValues(
            SuccessfulBillingPurchase(listOf(purchase)),
            BillingPurchaseError(BillingResponseCode.OK),
            BillingPurchaseError(BillingResponseCode.OK),
            BillingPurchaseCancelled,
            BillingPurchaseError(BillingResponseCode.ERROR)
        )
    }
}
