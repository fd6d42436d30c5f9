/*
 * Runs the paywall screen. It binds a ViewState and ViewActions into a data-bound layout and sends
 * user actions to the injected PaywallViewModel. In onCreate it injects dependencies, binds the
 * layout, sets up the toolbar, starts observing the view model and then loads subscriptions. The
 * view model's LiveData values are copied into the ViewState's ObservableFields, which updates the
 * layout. Effects drive navigation: ShowMembership opens the membership screen, and the two error
 * effects open PaywallErrorDialog, whose try-again repeats the failed call.
 */
package net.cyritia.de.app.mvp.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.spark.common.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ActivityPaywallBinding
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.membership.view.MembershipActivity
import net.cyritia.de.app.mvp.paywall.model.PaywallEffect
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.view.LoadingStatus

@Suppress("KDocMissingDocumentation")
class PaywallActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers use getIntent as a static method.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent =
            Intent(context, PaywallActivity::class.java)
    }

    /**
     * View State used to bind data to the view.
     */
    class ViewState {

        /**
         * List with subscriptions and additional data delivered by the [net.cyritia.de.app.mvp.paywall.PaywallViewModel].
         */
        val subscriptionProducts: ObservableField<Array<SubscriptionProduct>> = ObservableField()

        /**
         * Current loading status delivered by the [net.cyritia.de.app.mvp.paywall.PaywallViewModel].
         */
        val loadingStatus: ObservableField<LoadingStatus> = ObservableField(LoadingStatus.LOADING)
    }

    /**
     * View Actions called from the view layer.
     */
    inner class ViewActions {

        /**
         * Pass the user's selected [SubscriptionProduct] to the [net.cyritia.de.app.mvp.paywall.PaywallViewModel].
         *
         * @param selectedProduct Current subscription product as list item.
         */
        fun onSubscriptionProductSelected(selectedProduct: SubscriptionProduct) =
            viewModel.purchaseSubscription(selectedProduct.skuDetails)

        /**
         * Notify [net.cyritia.de.app.mvp.paywall.PaywallViewModel] about click on the restore
         * purchases.
         *
         * @param v View
         */
        fun onRestoreClicked(v: View) = viewModel.restorePurchases()

        /**
         * Notify [net.cyritia.de.app.mvp.paywall.PaywallViewModel] about click on the retry and
         * reload subscription data.
         *
         * @param v View
         */
        fun onRetryClicked(v: View) = viewModel.loadSubscriptions(packageName)
    }

    /**
     * Set by AndroidInjection.inject in onCreate; as a lateinit property, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PaywallViewModel

    private var toolbar: Toolbar? = null

    /**
     * One instance per activity; the observers write into it, and its loadingStatus starts as
     * LOADING until the view model reports otherwise.
     */
    private val viewState = ViewState()

    private lateinit var dataBinding: ActivityPaywallBinding

    override fun getToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger.android expects for activities,
        // so viewModel is set for everything after it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val dataBinding: ActivityPaywallBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_paywall)

        dataBinding.viewState = viewState
        dataBinding.viewActions = ViewActions()
        // Applies the bindings now rather than on the next frame, so the layout shows the initial
        // LOADING state at once.
        dataBinding.executePendingBindings()

        this.dataBinding = dataBinding

        // If the layout has no view with this id, the block is skipped and no action bar is
        // installed.
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)

            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // The up button keeps its navigation role, but it shows a close icon instead of the
            // default arrow.
            it.setNavigationIcon(R.drawable.ic_close_feedback)
        }

        // The observers use this activity as lifecycle owner, so LiveData removes them when the
        // activity is destroyed.
        observeViewState()

        // Retry passes the same package name, so the first load and a reload request the same
        // data.
        viewModel.loadSubscriptions(packageName)
        viewModel.updatePaywallShown()
    }

    private fun observeViewState() {
        viewModel.loadingStatus.observe(this, Observer {
            viewState.loadingStatus.set(it)
        })

        viewModel.products.observe(this, Observer {
            viewState.subscriptionProducts.set(it)
        })

        // Maps each one-off effect from the view model to a screen action.
        viewModel.effects.observe(this, {
            when (it) {
                is PaywallEffect.ShowMembership -> showMembershipView()
                is PaywallEffect.ShowPurchaseError -> showPurchaseError(it.skuDetails)
                is PaywallEffect.ShowRestoreError -> showRestoreError()
            }
        })
    }

    private fun showMembershipView() {
        startActivity(Intent(this, MembershipActivity::class.java))
        // Finishing removes the paywall from the back stack, so pressing back from the membership
        // screen does not return here.
        finish()
    }

    /**
     * skuDetails is captured so that try-again retries the purchase of the same product.
     */
    private fun showPurchaseError(skuDetails: SkuDetails) =
        PaywallErrorDialog.showDialog(this, object : PaywallErrorDialog.VerificationFailedActionListener {

            override fun onFeedback() {
                UiNavigator(this@PaywallActivity).showFeedback()
                // After the feedback screen is opened, the paywall closes.
                finish()
            }

            override fun onTryAgain() {
                viewModel.purchaseSubscription(skuDetails)
            }
        })

    /**
     * Unlike the purchase error, try-again here reruns restorePurchases and needs no product.
     */
    private fun showRestoreError() =
        PaywallErrorDialog.showDialog(this, object : PaywallErrorDialog.VerificationFailedActionListener {

            override fun onFeedback() {
                UiNavigator(this@PaywallActivity).showFeedback()
                finish()
            }

            override fun onTryAgain() {
                viewModel.restorePurchases()
            }
        })
}
