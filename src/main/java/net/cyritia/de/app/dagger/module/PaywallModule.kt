package net.cyritia.de.app.dagger.module

import android.app.Activity

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.elteria.component.android.payment.billing.BillingHelper

/**
 * Bindings of the paywall screen's Android-injector subcomponent.
 */
@Module
class PaywallModule {

    @Provides
    fun provideActivity(activity: PaywallActivity): Activity = activity

    /**
     * A billing helper connected for this activity, so purchases can be launched from it.
     */
    @Provides
    fun provideBillingHelper(activity: Activity): BillingHelper = BillingHelper().also { it.init(activity) }
}
