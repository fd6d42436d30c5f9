/*
 * Runs a subscription paywall. It loads products from the backend and pairs them with store SKU
 * details, then runs a purchase through launch, purchase event, backend verification and
 * acknowledgement. It also restores existing subscriptions by verifying them with the backend.
 * Each flow starts by posting LOADING, subscribes on the io scheduler and hands its subscription
 * to add(). Results reach the screen as posted LiveData values, and one-shot navigation or error
 * effects go through a SingleLiveEvent. The tracker records outcomes and is disposed when the view
 * model is cleared.
 */
package net.cyritia.de.app.mvp.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.spark.arch.livedata.SingleLiveEvent
import com.spark.arch.rxjava.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import net.cyritia.de.app.base.BaseViewModel
import net.cyritia.de.app.mvp.paywall.model.PaywallEffect
import net.cyritia.de.app.mvp.paywall.model.PaywallError
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.LoadingStatus
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.BillingPurchaseError
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import net.elteria.component.android.payment.model.VerifiedPurchase
import org.threeten.bp.LocalDate

class PaywallViewModel @Inject constructor(
    private val emsApi: EmsApi,
    private val billingHelper: BillingHelper,
    private val paywallTracker: PaywallTracker,
    private val sharedPreferences: SharedPreferencesUtil,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel() {

    private val _products = MutableLiveData<Array<SubscriptionProduct>>()
    val products: LiveData<Array<SubscriptionProduct>> = _products

    private val _loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.IDLE)
    val loadingStatus: LiveData<LoadingStatus> = _loadingStatus

    private val _effects = SingleLiveEvent<PaywallEffect>()
    val effects: LiveData<PaywallEffect> = _effects

    override fun onCleared() {
        paywallTracker.dispose()
        super.onCleared()
    }

    fun loadSubscriptions(packageName: String) {
        _loadingStatus.postValue(LoadingStatus.LOADING)

        emsApi.getProducts(packageName)
            .map {
                //Products marked as "preselected" are sorted to the end of the list
                it.products.sortedBy { product ->
                    product.additionalParameters.preselected
                }
            }
            .flatMap { products ->
                if (products.isEmpty())
                    // Throwing inside flatMap turns into an error on the stream, so an empty
                    // backend list reaches the error handler and posts ERROR.
                    throw PaywallError.NoProductsAvailable

                //Look up the SkuDetails for each product SKU
                val skuList = products.map { it.sku }

                // Each SKU detail item's first element is matched against the full backend list;
                // if the store returns no details, the list is replaced by NoProductsAvailable.
                billingHelper.getSubscriptionDetails(skuList)
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { SubscriptionProduct.create(it.first, products) }
                    // No subscription details were found
                    .switchIfEmpty(Observable.error(PaywallError.NoProductsAvailable))
                    .toList()
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { products ->
                    paywallTracker.trackShowProducts(products)
                    // END is posted before the product array, so observers see loading finish and
                    // then receive the products.
                    _loadingStatus.postValue(LoadingStatus.END)
                    _products.postValue(products.toTypedArray())
                },
                { error ->
                    paywallTracker.trackError(error)
                    _loadingStatus.postValue(LoadingStatus.ERROR)
                }
            )
            .add()
    }

    fun purchaseSubscription(skuDetails: SkuDetails) {
        paywallTracker.trackPurchaseStart(skuDetails)
        _loadingStatus.postValue(LoadingStatus.LOADING)

        // Both preference values are written before the purchase is launched, so they stay set
        // even when the purchase fails or is cancelled.
        sharedPreferences.putLong(START_PURCHASE_DATE, System.currentTimeMillis())
        sharedPreferences.putBoolean("shouldDisplayPurchaseReminder", true)

        billingHelper.purchasePlan(skuDetails)
            .map { launchResult ->
                when (launchResult) {
                    // A false launch result stops the flow with PurchaseFailed before any purchase
                    // event is awaited.
                    false -> throw PaywallError.PurchaseFailed
                    else -> launchResult
                }
            }
            .flatMapObservable { getPurchaseResult() }
            .flatMap(this::verifyPurchase)
            .flatMap(this::acknowledgePurchase)
            .ignoreElements()
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {
                    paywallTracker.trackPurchaseSuccess(skuDetails)
                    _effects.postValue(PaywallEffect.ShowMembership)
                },
                { error ->
                    paywallTracker.trackPurchaseFailure(error)
                    _loadingStatus.postValue(LoadingStatus.END)
                    // Cancellation is reported to the tracker but not shown to the user; any other
                    // error posts an effect carrying the same skuDetails.
                    if (!error.isExpectedError()) {
                        _effects.postValue(PaywallEffect.ShowPurchaseError(skuDetails))
                    }
                }
            )
            .add()
    }

    /**
     * Any upstream error, including the stream completing without an item, becomes
     * GetPurchaseResultFailed. A successful result emits every purchase in its list, so
     * verification and acknowledgement run once per purchase. An empty list emits nothing, and the
     * purchase flow completes through its success branch.
     */
    private fun getPurchaseResult(): Observable<Purchase> =
        // Only the first purchase event is used; any later events are ignored.
        billingHelper.getPurchasesObservable()
            .firstOrError()
            .onErrorResumeNext(Single.error(PaywallError.GetPurchaseResultFailed))
            .flatMapObservable { purchaseResult ->
                when (purchaseResult) {
                    is SuccessfulBillingPurchase -> Observable.fromIterable(purchaseResult.purchaseList)
                    is BillingPurchaseCancelled -> Observable.error<Purchase>(PaywallError.BillingCancelled)
                    is BillingPurchaseError -> Observable.error<Purchase>(PaywallError.BillingError)
                }
            }

    /**
     * onErrorResumeNext sits before map, so backend failures and an unsuccessful result both
     * surface as the same VerificationFailed.
     */
    private fun verifyPurchase(purchase: Purchase): Observable<Purchase> =
        emsApi.verifyProducts(purchase.originalJson)
            .onErrorResumeNext(Single.error(PaywallError.VerificationFailed))
            .map { result ->
                when {
                    result.success -> purchase
                    else -> throw PaywallError.VerificationFailed
                }
            }
            .toObservable()

    /**
     * Acknowledgement uses the first SKU of the purchase. An empty skus list makes first() throw
     * inside flatMap, which errors the chain with that exception instead of AcknowledgementFailed.
     */
    private fun acknowledgePurchase(purchase: Purchase): Observable<VerifiedPurchase> =
        billingHelper.acknowledgePurchase(
            purchase.purchaseToken,
            VerifiedPurchase(purchase.skus.first())
        )
            .onErrorResumeNext(Single.error(PaywallError.AcknowledgementFailed))
            .toObservable()

    /**
     * Restoring verifies each current subscription with the backend but never acknowledges it.
     * Having no subscriptions yields NothingToRestore, which the error handler treats as silent.
     */
    fun restorePurchases() {
        _loadingStatus.postValue(LoadingStatus.LOADING)
        billingHelper.getCurrentSubscriptions()
            .onErrorResumeNext(Single.error(PaywallError.GetPurchasesFailed))
            .flatMapObservable { purchaseResult ->
                Observable.fromIterable(purchaseResult)
            }
            // No purchases to restore
            .switchIfEmpty(Observable.error(PaywallError.NothingToRestore))
            .flatMap(this::verifyPurchase)
            .ignoreElements()
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {
                    _effects.postValue(PaywallEffect.ShowMembership)
                },
                { error ->
                    paywallTracker.trackError(error)
                    _loadingStatus.postValue(LoadingStatus.END)
                    if (!error.isExpectedError()) {
                        _effects.postValue(PaywallEffect.ShowRestoreError)
                    }
                }
            )
            .add()
    }

    /**
     * These two errors come from user choice or an empty account, so callers skip the error effect
     * for them.
     */
    private fun Throwable.isExpectedError(): Boolean {
        return this is PaywallError.NothingToRestore || this is PaywallError.BillingCancelled
    }

    /**
     * Updates the last paywall shown time
     */
    fun updatePaywallShown() {
        // LocalDate.toString writes the date in ISO-8601 form, for example 2024-03-05, with no
        // time part.
        sharedPreferences.putString("premium_benefits_shown_at", LocalDate.now().toString())
    }

    companion object {
        /**
         * This is the preference key under which purchaseSubscription stores the purchase start
         * time in epoch milliseconds.
         */
        const val START_PURCHASE_DATE = "startPurchaseDate"
    }
}
