package net.cyritia.de.app.mvp.paywall

import io.reactivex.Observable
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseResult

/**
 * The results of launched purchase flows, under the getter name the paywall calls.
 */
fun BillingHelper.getPurchasesObservable(): Observable<BillingPurchaseResult> = purchasesObservable
