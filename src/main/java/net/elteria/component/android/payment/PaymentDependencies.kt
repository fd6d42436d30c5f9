/*
 * Holds the payment feature's shared collaborators as mutable globals, preset to no-op or default
 * values that callers replace before use; init passes a context on to the billing helper.
 */
package net.elteria.component.android.payment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import net.elteria.component.android.analytics.marketing.MarketingAnalyticsManager
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.service.PaymentService

object PaymentDependencies {

    const val SUBSCRIPTION_NOT_ANDROID = "SUBSCRIPTION_NOT_ANDROID"

    /**
     * Has no default; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var paymentService: PaymentService

    var billingHelper: BillingHelper = BillingHelper()

    var marketingAnalytics = MarketingAnalyticsManager(listOf())

    var ui: PaymentUiOverrider = DummyUi()

    var paymentTranslator: PaymentTranslator = DummyTranslator()

    var onAfterPayment: (activity: AppCompatActivity) -> Unit = {}

    var isSubscription: () -> Boolean = { true }

    fun init(context: Context) {
        billingHelper.init(context)
    }

}
