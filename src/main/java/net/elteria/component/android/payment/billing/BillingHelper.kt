/*
 * Wraps the Play Billing client in RxJava streams for launching purchases, consuming and
 * acknowledging them, and querying owned subscriptions and product details. One of the init
 * overloads must run first, since every operation uses the lateinit billingClient, and the
 * one-argument purchasePlan also needs the Activity overload. Each operation starts with
 * connectBillingClient, then issues its request and treats only response code OK as success.
 * Purchase outcomes are not returned by purchasePlan: the client calls onPurchasesUpdated, which
 * publishes them on purchasesSubject for subscribers of purchasesObservable.
 */
package net.elteria.component.android.payment.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import net.elteria.component.android.payment.model.PlanAmount
import net.elteria.component.android.payment.model.VerifiedPurchase

import org.threeten.bp.Period

open class BillingHelper : PurchasesUpdatedListener {
    /**
     * Set only by init(Activity); if only init(Context) ran, reading it in the one-argument
     * purchasePlan throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    open lateinit var billingClient: BillingClient
    /**
     * A PublishSubject does not replay, so results emitted before someone subscribes are not
     * delivered to that subscriber.
     */
    private val purchasesSubject: PublishSubject<BillingPurchaseResult> = PublishSubject.create()

    /**
     * hide() exposes the subject as a plain Observable, so callers can listen but cannot push
     * results into it.
     */
    open val purchasesObservable: Observable<BillingPurchaseResult> = purchasesSubject.hide()

    fun init(activity: Activity) {
        this.activity = activity
        // Chains to the Context overload so that both entry points build the client the same way.
        init(activity as Context)
    }

    fun init(context: Context) {
        // Registering this object as the listener routes every purchase update into
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
    }

    /**
     * Turns each callback into exactly one BillingPurchaseResult: OK with a non-empty list gives
     * SuccessfulBillingPurchase, USER_CANCELED gives BillingPurchaseCancelled, and any other code
     * gives BillingPurchaseError carrying that code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // A successful response without purchases is still reported as an error
                if (purchases.isNullOrEmpty()) {
                    // The error here carries the OK code itself, so subscribers cannot tell this
                    // case apart by code from a real failure.
                    purchasesSubject.onNext(BillingPurchaseError(result.responseCode))
                } else {
                    purchasesSubject.onNext(SuccessfulBillingPurchase(purchases))
                }
            }
            BillingResponseCode.USER_CANCELED -> purchasesSubject.onNext(BillingPurchaseCancelled)
            else -> purchasesSubject.onNext(BillingPurchaseError(result.responseCode))
        }
    }

    open fun purchasePlan(planSku: SkuDetails): Single<Boolean> {
        // Uses the activity stored by init(Activity).
        return purchasePlan(activity, planSku)
    }

    /**
     * The Boolean only reports whether the purchase screen launched with code OK; the purchase
     * result itself arrives later through purchasesObservable. fromCallable defers the launch
     * until the connection has completed.
     */
    open fun purchasePlan(activity: Activity, planSku: SkuDetails): Single<Boolean> {
        return connectBillingClient()
                .andThen(
                        Single.fromCallable {
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(planSku)
                                    .build()
                            billingClient.launchBillingFlow(activity, billingFlowParams).responseCode == BillingResponseCode.OK
                        }
                )
    }

    /**
     * Emits the same VerifiedPurchase it was given, so callers can keep chaining on it; any code
     * other than OK fails with a bare Throwable that carries no code.
     */
    open fun consumePurchase(token: String, purchase: VerifiedPurchase): Single<VerifiedPurchase> {
        return connectBillingClient()
                .andThen(Single.create { emitter ->
                    billingClient.consumeAsync(
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(token)
                                    .build())
                    { result, _ ->
                        if (result.responseCode == BillingResponseCode.OK) {
                            emitter.onSuccess(purchase)
                        } else {
                            emitter.onError(Throwable())
                        }
                    }
                })

    }

    /**
     * Works like consumePurchase but acknowledges the token instead of consuming it, with the same
     * success and bare-error handling.
     */
    open fun acknowledgePurchase(
        token: String,
        purchase: VerifiedPurchase,
    ): Single<VerifiedPurchase> {
        return connectBillingClient()
            .andThen(Single.create { emitter ->
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()
                ) { result ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        emitter.onSuccess(purchase)
                    } else {
                        emitter.onError(Throwable())
                    }
                }
            })
    }

    /**
     * Queries only subscription purchases; on failure the error message is the response code as
     * text, so code 7 gives the message "7".
     */
    open fun getCurrentSubscriptions(): Single<MutableList<Purchase>> {
        return connectBillingClient()
                .andThen(
                        Single.create { emitter ->
                            billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build())
                            { billingResult: BillingResult, list: MutableList<Purchase> ->
                                if (billingResult.responseCode == BillingResponseCode.OK) {
                                    emitter.onSuccess(list)
                                } else {
                                    emitter.onError(Throwable(billingResult.responseCode.toString()))
                                }
                            }
                        }
                )
    }

    /**
     * The request asks for subscription details, and SkuSubConsumer receives the emitter and
     * decides what the Single emits.
     */
    open fun getSubscriptionDetails(plans: List<String>): Single<List<Triple<SkuDetails, PlanAmount, Period>>> {
        return connectBillingClient()
                .andThen(
                        Single.create { emitter ->
                            billingClient.querySkuDetailsAsync(
                                    SkuDetailsParams.newBuilder()
                                            .setSkusList(plans)
                                            .setType(BillingClient.SkuType.SUBS)
                                            .build(), SkuSubConsumer(emitter))
                        }
                )
    }

    /**
     * The same as getSubscriptionDetails but for in-app products, with SkuProductConsumer deciding
     * what the Single emits.
     */
    open fun getProductDetails(plans: List<String>): Single<List<Pair<SkuDetails, PlanAmount>>> {
        return connectBillingClient()
            .andThen(
                Single.create { emitter ->
                    billingClient.querySkuDetailsAsync(
                        SkuDetailsParams.newBuilder()
                            .setSkusList(plans)
                            .setType(BillingClient.SkuType.INAPP)
                            .build(), SkuProductConsumer(emitter)
                    )
                }
            )
    }

    /**
     * Completes at once when the client is already ready; otherwise each call creates a new
     * BillingConnector and forwards its two callbacks to the emitter.
     */
    open fun connectBillingClient(): Completable {
        return Completable.create { emitter ->
            if (!billingClient.isReady) {
                BillingConnector(
                    billingClient,
                    object : BillingConnector.ResultConsumer {
                        override fun onConnectionEstablished() {
                            // Skips the event if the subscriber has already disposed.
                            if (!emitter.isDisposed) {
                                emitter.onComplete()
                            }
                        }

                        override fun onError(throwable: BillingConnector.BillingClientCannotConnectError) {
                            if (!emitter.isDisposed) {
                                emitter.onError(throwable)
                            }
                        }
                    }).connect()
            } else {
                emitter.onComplete()
            }
        }
    }
}
