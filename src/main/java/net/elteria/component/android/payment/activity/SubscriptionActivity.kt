/*
 * Shows the user's subscription on a data-bound screen. onCreate hands the layout three observable
 * fields, the translator and three method references. Each onResume clears the disposable and runs
 * loadSubscription, which fetches on the io scheduler and writes loading, success and the
 * subscription into those fields on the main thread. The CompositeDisposable is the shared state
 * linking the lifecycle callbacks to running loads.
 */
package net.elteria.component.android.payment.activity

import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.elteria.component.android.payment.PaymentDependencies
import net.elteria.component.android.payment.PaymentTranslator
import net.elteria.component.android.payment.R
import net.elteria.component.android.payment.databinding.PaywallActivitySubscriptionBinding
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.Subscription
import net.elteria.component.android.payment.service.PaymentService
import java.util.Date
import java.util.concurrent.TimeUnit

class SubscriptionActivity : AppCompatActivity() {

    /**
     * Holds each load's subscription; clearing it in onResume or onDestroy disposes any load still
     * running.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    //region >> ViewData

    private val loading: ObservableBoolean = ObservableBoolean(true)
    /**
     * Stays false until a load emits, and returns to false on each failed attempt.
     */
    private val loadedSuccessfully: ObservableBoolean = ObservableBoolean(false)
    private val theSubscription: ObservableField<Subscription> = ObservableField()

    //endregion

    //region >> Services

    var paymentService: PaymentService = PaymentDependencies.paymentService

    /**
     * Public and mutable, so tests or callers can swap it before onCreate binds it into the
     * layout.
     */
    var paymentTranslator: PaymentTranslator = PaymentDependencies.paymentTranslator

    //endregion

    //region >> Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<PaywallActivitySubscriptionBinding>(
                this,
                R.layout.paywall__activity_subscription
            )

        binding.isLoading = loading
        binding.isLoadedSuccessfully = loadedSuccessfully
        binding.subscription = theSubscription
        // The retry action calls loadSubscription directly, without clearing loads that are
        // already running.
        binding.onActionClicked = ::loadSubscription
        binding.translator = paymentTranslator
        binding.onSpecialDurationName = ::onSpecialDurationName
        binding.formatDate = ::formatDate
        // Applies the bindings at once, so the first frame already shows the loading state.
        binding.executePendingBindings()

        // The toolbar must be set before supportActionBar is non-null.
        setSupportActionBar(findViewById<Toolbar>(R.id.paywall__subscription_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads; an earlier load is disposed
        // before the new one starts.
        disposable.clear()
        loadSubscription()
    }

    internal fun loadSubscription() {
        disposable.add(paymentService
            .subscription()
            // Retry once a second after each error other than SUBSCRIPTION_NOT_ANDROID, marking
            // the load as failed meanwhile
            .retryWhen {
                // Throwing inside map ends the retry stream with that error, so it reaches the
                // subscribe error handler instead of being retried.
                it.map { error ->
                    if (error.message == "SUBSCRIPTION_NOT_ANDROID") throw error
                    error
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Other errors keep retrying, so a failed attempt only flips loadedSuccessfully
                        // back to false while the spinner keeps showing.
                        it.printStackTrace()
                        loadedSuccessfully.set(false)
                    }
                    .delay(1, TimeUnit.SECONDS)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Set on every subscribe, including a manual reload after an earlier result.
                loading.set(true)
            }
            .doFinally {
                // Also runs when the load is disposed, so clearing the disposable hides the
                // spinner.
                loading.set(false)
            }
            .subscribe({
                loading.set(false)
                loadedSuccessfully.set(true)
                theSubscription.set(it)
            }, {
                loadedSuccessfully.set(false)
                // Only the error that was not retried gets here; it closes the screen.
                if (it.message == "SUBSCRIPTION_NOT_ANDROID") {
                    finish()
                }
            }))
    }

    internal fun onSpecialDurationName(plan: Plan?): String? {
        plan?.let {
            // Passes the plan's interval count and unit, e.g. 3 and a month unit, with false as
            // the first flag; a null plan yields null.
            return paymentTranslator.translateSpecialPlanName(false, it.interval.count, it.interval.unit)
        }
        return null
    }

    internal fun formatDate(date: Date?): String {
        return date?.let {
            // Uses the device's short date format for the current locale; a null date shows as an
            // empty string.
            DateFormat.getDateFormat(this).format(it)
        } ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    //endregion

    companion object {

        private const val CANCELLATION = 101
    }
}
