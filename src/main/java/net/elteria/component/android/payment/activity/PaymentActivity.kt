/*
 * A paywall screen that loads up to three purchasable plans, lets the user pick one and buy it
 * through Play Billing, then verifies the purchase with the backend before closing. Plans come
 * from PaymentService, are merged with store details from BillingHelper (subscription or one-off
 * product path, chosen by isSubscription) and are pushed into observable fields that the
 * data-bound layout reads. A purchase is started in clickContinue, but its result arrives
 * separately on billingHelper.purchasesObservable, where it is verified, then consumed or
 * acknowledged. chosenPlan, set on continue, is read later for analytics. onCreate starts plan
 * loading and the purchase subscription, and onDestroy disposes both.
 */
package net.elteria.component.android.payment.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.billingclient.api.Purchase
import de.affinitas.android.common.extensions.launchThemedTab
import de.affinitas.android.common.idling.idlingResource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import net.elteria.component.android.analytics.marketing.MarketingAnalyticsManager
import net.elteria.component.android.payment.PaymentDependencies
import net.elteria.component.android.payment.PaymentTranslator
import net.elteria.component.android.payment.PaymentUiOverrider
import net.elteria.component.android.payment.R
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBinding
import net.elteria.component.android.payment.model.CancelledPurchase
import net.elteria.component.android.payment.model.ErronousPurchase
import net.elteria.component.android.payment.model.PaymentInterval
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.Pricing
import net.elteria.component.android.payment.model.PurchaseToVerify
import net.elteria.component.android.payment.service.PaymentService

class PaymentActivity : AppCompatActivity() {

  private val thePlanIsLoading = ObservableBoolean()
  private val theButtonIsClickable = ObservableBoolean(false)
  private val thePaymentIsSuccessful = ObservableBoolean()
  /**
   * One slot per included plan view (planOne to planThree, in that order); slot i receives the
   * i-th plan from the service, and slots without a plan keep their previous value.
   */
  private val thePlans = List(PLANS_SIZE) { ObservableField<Plan>() }
  private val pageIsLoading = ObservableBoolean(false)
  private val planHasError = ObservableBoolean(false)
  private var chosenSubscription = ObservableField<Plan>()
  private val disposable = CompositeDisposable()
  private val purchaseDisposable = CompositeDisposable()
  /**
   * Set from the tapped view's tag in clickContinue and read after verification to report the paid
   * price; it stays null if no plan view was tapped in this instance.
   */
  private var chosenPlan : Plan? = null

  /**
   * These collaborators are read while onCreate builds the binding, so a replacement assigned
   * after onCreate does not reach the layout.
   */
  var billingHelper: BillingHelper = PaymentDependencies.billingHelper
  var planService: PaymentService =
      PaymentDependencies.paymentService
  var ui: PaymentUiOverrider = PaymentDependencies.ui
  var paymentTranslator: PaymentTranslator = PaymentDependencies.paymentTranslator
  var isSubscription: () -> Boolean = PaymentDependencies.isSubscription
  var marketingAnalyticsManager: MarketingAnalyticsManager = PaymentDependencies.marketingAnalytics

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<PaywallActivityPaymentBinding>(
        this, R.layout.paywall__activity_payment
    )!!

    binding.translator = paymentTranslator
    binding.planOne.translator = paymentTranslator
    binding.planTwo.translator = paymentTranslator
    binding.planThree.translator = paymentTranslator
    binding.paymentSuccessful.translator = paymentTranslator

    // The benefits section is shown only in subscription mode; onResume hands the same view to the
    // UI overrider.
    binding.plansBenefits.visibility = (if(isSubscription()) View.VISIBLE else View.GONE)
    binding.paymentIsSuccessful = thePaymentIsSuccessful
    binding.buttonIsClickable = theButtonIsClickable
    binding.doesPlanHaveError = planHasError
    binding.planOne.plan = thePlans[0]
    binding.planTwo.plan = thePlans[1]
    binding.planThree.plan = thePlans[2]
    binding.planIsLoading = thePlanIsLoading
    // Each plan view reports a boolean that directly enables or disables the continue button.
    binding.planOne.setOnPlanClicked(theButtonIsClickable::set)
    binding.planTwo.setOnPlanClicked(theButtonIsClickable::set)
    binding.planThree.setOnPlanClicked(theButtonIsClickable::set)
    binding.planOne.setOnSpecialDurationName(::onSpecialDurationName)
    binding.planTwo.setOnSpecialDurationName(::onSpecialDurationName)
    binding.planThree.setOnSpecialDurationName(::onSpecialDurationName)
    binding.onContinueClicked = ::clickContinue
    binding.onCancelled = ::closePaywall
    binding.onTryAgain = ::loadPlans
    binding.paymentSuccessful.setOnPaymentSuccessfulContinueClicked(::closePaywallSuccessfully)
    binding.paymentSuccessful.setOnPaymentSuccessfulDownloadClicked(::openLink)
    binding.paymentSuccessful.setOnPaymentSuccessfulPrintClicked(::openLink)
    binding.paymentSuccessful.plan = chosenSubscription
    binding.paymentSuccessful.setOnSpecialDurationName(::onSpecialDurationName)
    binding.isLoading = pageIsLoading
    // Passed as a lambda so the layout evaluates isSubscription each time it needs it, not once at
    // bind time.
    binding.funSubscription = {isThisSubscription()}
    binding.paymentSuccessful.funSubscription = {isThisSubscription()}
    binding.executePendingBindings()
    setSupportActionBar(findViewById(R.id.paywall__payment_toolbar))
    loadPlans()
    subscribeToPurchasesSubject()
  }

  internal fun isThisSubscription() : Boolean { return isSubscription() }

  /**
   * res holds the fallback text and key holds the translation key; the translator's result wins,
   * otherwise the resource text is used.
   */
  private fun getStringFromTranslator(
    @StringRes res: Int,
    @StringRes key: Int
  ): String {
    val stringDefaultKey = resources.getString(key)
    val stringDefault = resources.getString(res)
    return (paymentTranslator.translate(stringDefaultKey) ?:
        stringDefault)!!
  }

  /**
   * The first argument is true for one-off products, so translateSpecialPlanName receives the
   * inverse of subscription mode; a null plan yields null.
   */
  internal fun onSpecialDurationName(plan: Plan?): String? {
    return if (null != plan) paymentTranslator.translateSpecialPlanName(
      !isSubscription(),
      plan.interval.count,
      plan.interval.unit
    )
    else null
  }

  internal fun openLink(link: String) {
    CustomTabsIntent.Builder().launchThemedTab(this, R.attr.colorPrimary, link)
  }

  /**
   * doOnSubscribe clears any previous error and shows the spinner, and doFinally balances the
   * idling counter on success, error or disposal. Store entries are matched to plans by sku ==
   * plan.id, and missing store price or interval values fall back to the plan's own.
   */
  private fun loadSubscriptionPlans() = planService.plans()
      .doOnSubscribe {
        planHasError.set(false)
        thePlanIsLoading.set(true)
        idlingResource.increment()
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { idlingResource.decrement() }
      .flatMap { plans ->
        val skus = plans.map { plan -> plan.id }
        billingHelper.getSubscriptionDetails(skus)
            .map { plans to it }
      }
      .map { (plans, skusWithDetails) ->
        plans.map { plan ->
          val (skuDetails, pricing, interval) =
            skusWithDetails.firstOrNull { it.first.sku == plan.id } ?: Triple(
                null, null,
                null
            )
          plan.copy(pricing = pricing?.let(::Pricing) ?: plan.pricing,
              interval = PaymentInterval.fromISO8601(interval) ?: plan.interval).apply {
            // A plan without a matching store entry throws here, which the error handler below
            // turns into planHasError, so the whole list fails rather than showing a partial set.
            this.skuDetails = skuDetails!!
          }
        }
      }
      .subscribe({
        thePlanIsLoading.set(false)
        // With five plans only the first three are shown; with two, the third slot keeps whatever
        // it held before.
        it.take(PLANS_SIZE).forEachIndexed { idx, plan -> thePlans[idx].set(plan) }
      }, {
        thePlanIsLoading.set(false)
        planHasError.set(true)
      })
      .also { disposable.add(it) }

  /**
   * Product path: store details only contribute price and SKU details; the interval always comes
   * from the service.
   */
  private fun loadProductPlans() = planService.plans()
      .doOnSubscribe {
        planHasError.set(false)
        thePlanIsLoading.set(true)
        idlingResource.increment()
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { idlingResource.decrement() }
      .flatMap { plans ->
        val skus = plans.map { plan -> plan.id }
        billingHelper.getProductDetails(skus).map { plans to it }
      }
      .map { (plans, skusWithDetails) ->
        plans.map { plan ->
          val (skuDetails, pricing) =
            skusWithDetails.firstOrNull { it.first.sku == plan.id } ?: (null to null)

          plan.copy(
              pricing = pricing?.let(::Pricing) ?: plan.pricing,
              interval = plan.interval
          ).apply {
            this.skuDetails = skuDetails!!
          }
        }
      }
      .subscribe({
        thePlanIsLoading.set(false)
        it.take(PLANS_SIZE).forEachIndexed { idx, plan -> thePlans[idx].set(plan) }
      }, {
        thePlanIsLoading.set(false)
        planHasError.set(true)
      })
      .also { disposable.add(it) }

  /**
   * Also bound to the layout's try-again action; each call adds a new subscription to disposable.
   */
  internal fun loadPlans() {
    if(isSubscription()) loadSubscriptionPlans() else loadProductPlans()
  }

  /**
   * Used for cancel and back press; it reports RESULT_OK and runs onAfterPayment just like a
   * successful close.
   */
  internal fun closePaywall() {
    PaymentDependencies.onAfterPayment(this)
    setResult(Activity.RESULT_OK)
    finish()
  }

  internal fun closePaywallSuccessfully() {
    PaymentDependencies.onAfterPayment(this)
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * The view's tag must carry a Plan; any other tag makes this a no-op.
   */
  internal fun clickContinue(view: View?) { view?.let {
    chosenPlan = it.tag as? Plan
    chosenPlan?.let {
    // retry(RETRIES) allows up to four attempts to start the purchase. The success handler is
    // empty because the outcome is delivered through purchasesObservable, which also clears the
    // loading state; here loading is cleared only when starting fails.
    val result = billingHelper.purchasePlan(this, it.skuDetails)
      .retry(RETRIES)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        idlingResource.increment()
        pageIsLoading.set(true)
      }
      .doFinally { idlingResource.decrement() }
      .subscribe({ }, { pageIsLoading.set(false) })

    disposable.add(result)}
  } }

  private fun showUnsuccessfulPaymentAlert() {
    // Verification callbacks are not switched to the main thread, so the dialog is posted there
    // explicitly.
    runOnUiThread {
      AlertDialog.Builder(this)
          .setTitle(
              getStringFromTranslator(
                    R.string.paywall__error_title,
                    R.string.paywall__error_title_key
              )
          )
          .setMessage(
              getStringFromTranslator(
                    R.string.paywall__error_title,
                    R.string.paywall__error_title_key
              )
          )
          .setNeutralButton(android.R.string.ok) { d, _ -> d.dismiss() }
          .show()
    }
  }

  /**
   * Every billing event shows the loading state, disables the button and increments the idling
   * counter; the map step undoes the loading and counter once that event's result is known.
   */
  private fun subscribeToPurchasesSubject() {
    billingHelper.purchasesObservable
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
          pageIsLoading.set(true)
          theButtonIsClickable.set(false)
          idlingResource.increment()
      }
      .flatMapSingle {
        // Only the first purchase of a successful event is verified; cancellation and any other
        // event become fixed results without a backend call.
        when (it) {
          is SuccessfulBillingPurchase -> verifyPurchase(it.purchaseList.first())
          is BillingPurchaseCancelled -> Single.just(CancelledPurchase)
          else -> Single.just(ErronousPurchase)
        }
      }
      .onErrorReturn {
        // When an inner verification Single fails, the button is re-enabled so the user can try
        // again, and the failure is reported as ErronousPurchase.
        theButtonIsClickable.set(true)
        ErronousPurchase
      }
      .map {
        idlingResource.decrement()
        pageIsLoading.set(false)
      }
      .retry()
      .subscribe()
      .also { purchaseDisposable.add(it) }
  }

  /**
   * The backend receives the first SKU, the purchase token and the package name, and its response
   * is passed on to consume or acknowledge. retry(RETRIES) resubscribes the whole chain, so
   * verification is repeated too.
   */
  private fun verifyPurchase(purchase: Purchase) =
      planService.verifyPurchase(
              PurchaseToVerify(
                  purchase.skus.first(), purchase.purchaseToken,
                  purchase.packageName
              )
          )
          .flatMap {
            // One-off products are consumed, subscriptions are acknowledged
            if (!isSubscription()) {
              billingHelper.consumePurchase(purchase.purchaseToken, it)
            } else {
              billingHelper.acknowledgePurchase(purchase.purchaseToken, it)
            }
          }
          .retry(RETRIES)
          .doOnSuccess {
            if(isThisSubscription()) {
              // The price comes from the plan tapped in this activity, not from the Purchase
              // itself; if the currency or amount is missing, no event is tracked.
              val currencyCode = chosenPlan?.pricing?.initial?.currency
              val amount= chosenPlan?.pricing?.initial?.value
              if(null != currencyCode && null != amount) {
                val properties = mapOf(
                  "Local amount" to amount.toString(),
                  "Currency code" to currencyCode
                )
                marketingAnalyticsManager.trackAddOnEvent(properties)
              }
            }
            // Setting the success flag updates the success view just before the activity finishes.
            thePaymentIsSuccessful.set(true)
            closePaywallSuccessfully()
          }
          .doOnError {
            showUnsuccessfulPaymentAlert()
          }

  companion object {
    /**
     * Must match the three plan views bound in onCreate and the size of thePlans.
     */
    const val PLANS_SIZE = 3
    /**
     * Counts extra attempts, so each retried call runs at most four times.
     */
    const val RETRIES = 3L
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing disposes in-flight plan loads, purchases and the purchase listener, so no callback
    // touches the finished activity.
    purchaseDisposable.clear()
    disposable.clear()
  }

  override fun onResume() {
    super.onResume()
    ui.benefits(this, findViewById(R.id.plans_benefits))
  }

  override fun onBackPressed() {
    closePaywall()
  }
}
