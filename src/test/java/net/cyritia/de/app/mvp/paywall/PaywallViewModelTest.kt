package net.cyritia.de.app.mvp.paywall

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.SkuDetails
import com.spark.arch.rxjava.SchedulerProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.billing.Product
import net.cyritia.de.app.billing.Products
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.LoadingStatus
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.model.PlanAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Period

/**
 * The paywall's plan list: the server's preselected plan comes last, whatever the server's order; no
 * plan on offer is an error (the screen's Retry).
 */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun product(id: String, preselected: Boolean) = Product().apply {
        sku = id
        additionalParameters.preselected = preselected
    }

    /** The server's answer to getProducts; every other call is unexpected. */
    private fun emsApi(vararg offer: Product) = Proxy.newProxyInstance(
        EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)
    ) { _, method, _ ->
        if (method.name == "getProducts") Single.just(Products().apply { products = offer.toList() })
        else throw UnsupportedOperationException(method.name)
    } as EmsApi

    /** A store that lists every SKU it is asked for, in the order asked. */
    private val billing = object : BillingHelper() {
        override fun getSubscriptionDetails(plans: List<String>) = Single.just(plans.map {
            Triple(
                SkuDetails("""{"productId":"$it","type":"subs","price":"€9.99","price_amount_micros":9990000,"price_currency_code":"EUR"}"""),
                PlanAmount(BigDecimal("9.99"), "EUR"),
                Period.ofMonths(1)
            )
        })
    }

    private fun load(vararg offer: Product): PaywallViewModel {
        val api = emsApi(*offer)
        val tracker = PaywallTracker(api, Robolectric.buildActivity(Activity::class.java).get(), AnalyticsFactory.getInstance(app))
        val trampoline = object : SchedulerProvider() {
            override fun io() = Schedulers.trampoline()
        }
        return PaywallViewModel(api, billing, tracker, SharedPreferencesUtil(app), trampoline).also {
            it.loadSubscriptions(app.packageName)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun preselectedPlanComesLastAndNoOfferIsAnError() {
        val loaded = load(
            product("premium.subs.d.6m", true),
            product("premium.subs.d.1m", false),
            product("premium.subs.d.12m", false)
        )
        assertEquals(LoadingStatus.END, loaded.loadingStatus.value)
        assertEquals(
            listOf("premium.subs.d.1m" to false, "premium.subs.d.12m" to false, "premium.subs.d.6m" to true),
            loaded.products.value!!.map { it.sku to it.isPreselected }
        )

        val empty = load()
        assertEquals(LoadingStatus.ERROR, empty.loadingStatus.value)
        assertEquals(null, empty.products.value)
    }
}
