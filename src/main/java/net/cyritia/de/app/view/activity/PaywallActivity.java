/*
 * Shows a paywall where the user buys coin packs (one-time in-app items) or subscriptions through
 * Google Play in-app billing, then sends each purchase to a backend for verification. onStart sets
 * up an IabHelper; after a successful setup, loadData fetches the wallet, the coin products and
 * the subscription configuration together, and onDataLoaded queries the Play inventory for those
 * SKUs before filling the ViewState that the data-bound layout observes. ViewActions taps call
 * launchPurchaseFlow. onPurchaseSuccess sends subscriptions to productService and coin purchases
 * to micropaymentsService; a coin purchase is then consumed and the new balance animated before
 * the activity finishes. Failures open a dialog that offers retry or feedback, and findProduct
 * depends on the inventory field having been set first.
 */
package net.cyritia.de.app.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.vending.billing.util.IabResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.billing.BillingUtils;
import net.cyritia.de.app.billing.ConsumableCoins;
import net.cyritia.de.app.billing.IabBroadcastReceiver;
import net.cyritia.de.app.billing.Product;
import net.cyritia.de.app.billing.ProductService;
import net.cyritia.de.app.billing.Products;
import net.cyritia.de.app.billing.Purchase;
import net.cyritia.de.app.billing.SkuDetails;
import net.cyritia.de.app.billing.TrackingService;
import net.cyritia.de.app.billing.iab.IabException;
import net.cyritia.de.app.billing.iab.IabHelper;
import net.cyritia.de.app.billing.iab.Inventory;
import net.cyritia.de.app.billing.view.ProductVerificationFailedDialog;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.databinding.ActivityPaywallBinding;
import net.cyritia.de.app.micropayments.CoinsProduct;
import net.cyritia.de.app.micropayments.MicropaymentsService;
import net.cyritia.de.app.micropayments.MicropaymentsServiceProvider;
import net.cyritia.de.app.micropayments.Wallet;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.anim.SimpleAnimatorListener;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.jetbrains.annotations.Nullable;

import retrofit2.adapter.rxjava2.HttpException;

public class PaywallActivity extends InjectorActivity {

    /**
     * Event name sent to trackingService each time a purchase flow is launched.
     */
    private static final String MOBILE_PAYMENT_PAGE_TWO = "MOBILE_PAYMENT_PAGE_TWO";
    @VisibleForTesting ActivityPaywallBinding binding;
    /**
     * Replaced with a new helper on every onStart by startIabHelper, so it is null before the
     * first start.
     */
    @VisibleForTesting public IabHelper iabHelper;

    /**
     * Boolean extra read by loadData; when it is absent or false, no coin products are requested
     * and an empty array is used.
     */
    private static final String ARGS_SHOW_COINS = "args_show_coins";
    private static final String ARGS_SET_IAB_HELPER = "args_set_iabhelper";
    /**
     * Preference key for the millisecond timestamp written by saveStartPurchaseDate.
     */
    public static final String START_PURCHASE_DATE = "startPurchaseDate";

    private static final String TAG = PaywallActivity.class.getSimpleName();
    private IabBroadcastReceiver broadcastReceiver;
    /**
     * Both services are built when the activity is constructed rather than injected; only
     * sharedPreferences comes through injection.
     */
    MicropaymentsService micropaymentsService = MicropaymentsServiceProvider.get();
    ProductService productService = EmsApi.Companion.build().create(ProductService.class);

    public static Intent getIntent(Context context, boolean showCoins) {
        Intent intent = new Intent(context, PaywallActivity.class);
        intent.putExtra(ARGS_SHOW_COINS, showCoins);
        return intent;
    }

    /**
     * Filled by injectDependencies; saveStartPurchaseDate writes to it, so injection must happen
     * before any purchase starts.
     */
    @Inject protected SharedPreferencesUtil sharedPreferences;

    /**
     * Builds a launch intent that carries the given helper as a Gson JSON string.
     */
    @VisibleForTesting
    public static Intent getIabIntent(Context context, IabHelper iabHelper) {
        Intent intent = new Intent(context, PaywallActivity.class);
        intent.putExtra(ARGS_SET_IAB_HELPER, new Gson().toJson(iabHelper));
        return intent;
    }

    /**
     * Four fixed slots whose constant values are display defaults; showSubscriptions overwrites
     * the public fields of the first slots in place. Because enum constants exist once per
     * process, those writes outlive this activity instance.
     */
    public enum SubscriptionProduct{
        one("<b>Premium</b> Light", 12, "65,00€", 0, ""),
        two("<b>Premium</b> Classic", 6, "35,00€", 24,""),
        three("<b>Premium</b> Comfort", 3, "20,00€", 0, ""),
        four("<b>Premium</b> ",1, "10,00€",0,"");

        /**
         * isPreselected always starts false and is set only by showSubscriptions.
         */
        SubscriptionProduct(String description, int months, String price, int discountPercent, String sku) {
            this.description = description;
            this.months = months;
            this.price = price;
            this.discountPercent = discountPercent;
            this.sku = sku;
            this.isPreselected = false;

        }

        public String description;
        public int months;
        public String price;
        public int discountPercent;
        public String sku;
        public boolean isPreselected;
    }

    /**
     * Fields observed by the data-bound layout. loadingStatus starts as LOADING so loading is
     * shown before billing setup finishes, and coinsProducts is null when there are no coins to
     * show.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ViewState {
        public final ObservableField<Wallet> wallet = new ObservableField<>();
        public final ObservableField<CoinsProduct[]> coinsProducts = new ObservableField<>();
        public final ObservableField<SubscriptionProduct[]> subscriptionProducts = new ObservableField<>();
        public final ObservableField<LoadingStatus> loadingStatus = new ObservableField<>(LoadingStatus.LOADING);

    }

    private UiNavigator uiNavigator;
    private ViewState viewState = new ViewState();
    /**
     * Last Play inventory, written by onDataLoaded and restorePurchases and searched by
     * findProduct.
     */
    private Inventory inventory;
    private TrackingService trackingService = EmsApi.Companion.build().create(TrackingService.class);


    /**
     * Layout handlers. The strings "inapp" and "subs" are the item types handed to IabHelper for
     * one-time products and subscriptions.
     */
    @SuppressWarnings("WeakerAccess")
    public class ViewActions {
        public void onCoinsProductSelected(CoinsProduct coinsProduct) {
            launchPurchaseFlow(coinsProduct.productId, "inapp");
        }

        public void onSubscriptionProductSelected(SubscriptionProduct subscriptionProduct) {
            launchPurchaseFlow(subscriptionProduct.sku, "subs");
        }

        /**
         * Each inventory emitted by either query replaces the stored inventory and replays every
         * owned purchase through onPurchaseSuccess; errors go to the empty handler.
         */
        public void onRestoreClicked(View view) {
            Observable.merge(iabHelper.rxGetSubsPurchases(), iabHelper.rxGetConsumablePurchases())
                    .subscribe(inventory -> restorePurchases(inventory), throwable -> {});
        }

        public void onRetryClicked(View view){
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        // executePendingBindings applies the state and actions at once instead of on the next
        // frame.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paywall);
        binding.setViewState(viewState);
        binding.setViewActions(new ViewActions());
        binding.executePendingBindings();
        uiNavigator = new UiNavigator(this);
    }

    /**
     * Counts the balance from the current to the new value over 1000 ms while collapsing the
     * content view to the top of tvBuyingText over 200 ms. When both end, the content fades out
     * over 1000 ms after a 100 ms delay and the activity finishes. For example, going from 50 to
     * 150, each frame sets a new Wallet with an in-between value.
     */
    private void coinUpdating(Wallet newWallet) {
        if (newWallet == null) {
            return;
        }
        ValueAnimator coinsAnim = ValueAnimator.ofInt(viewState.wallet.get().balance, newWallet.balance);
        coinsAnim.addUpdateListener((animatedValue) -> {
            viewState.wallet.set(new Wallet((int) animatedValue.getAnimatedValue()));
        });
        coinsAnim.setDuration(1000);
        View instructionTop = findViewById(R.id.tvBuyingText);
        View container = findViewById(android.R.id.content);
        int offsetTop = (int) instructionTop.getY();
        // Shrinks the content from its measured height down to the instruction text's y offset,
        // hiding what lies below it.
        ValueAnimator animateCards = ValueAnimator.ofInt(container.getMeasuredHeight(), offsetTop);
        animateCards.setDuration(200);
        animateCards.addUpdateListener((animatedValue) -> {
            container.getLayoutParams().height = (int) animatedValue.getAnimatedValue();
            container.requestLayout();
        });
        animateCards.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator anim = ObjectAnimator.ofFloat(container, "alpha", 1, 0f);
        anim.setDuration(1000);
        anim.setStartDelay(100);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The set ends after the longer 1000 ms balance animation, and only then does the fade
        // start.
        animatorSet.playTogether(coinsAnim, animateCards);
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                anim.start();
            }
        });
        animatorSet.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startIabHelper runs on every start, but broadcastReceiver is never reset to null. The
        // branch below that registers the receiver and calls loadData therefore runs once per
        // activity instance.
        startIabHelper(result -> {
            Log.d(TAG, "Setup finished.");

            if (!result.isSuccess()) {
                Log.e(TAG, "Problem setting up in-app billing: " + result);
                return;
            }

            if (iabHelper != null && broadcastReceiver == null) {
                // Receives Play purchase-update broadcasts with an empty callback.
                broadcastReceiver = new IabBroadcastReceiver(() -> {});
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(broadcastReceiver, broadcastFilter);

                Log.d(TAG, "Setup successful. Querying inventory.");
                loadData();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (broadcastReceiver != null) {
            // Any exception from unregistering, for example when the receiver is not registered,
            // is ignored.
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {}
        }
    }

    /**
     * Marks loading, then zips three Singles, which emits only when all three succeed. Wallet and
     * coin errors become Wallet(0) and an empty array, so only a failure of the product
     * configuration call reaches onDataFailed and sets ERROR.
     */
    private void loadData() {
        viewState.loadingStatus.set(LoadingStatus.LOADING);
        Single<CoinsProduct[]> coinsProductsObservables = getIntent().getBooleanExtra(ARGS_SHOW_COINS, false) ?
                micropaymentsService.getCoinsProducts() : Single.just(new CoinsProduct[0]);
        Single.zip(
                // Wallet and coins errors deliver a default value to zip
                // instead of marking the whole operation as a failure
                micropaymentsService.getWallet()
                        .onErrorReturnItem(new Wallet(0))
                        .onErrorResumeNext(deliverNullOnForbiddenSingle(new Wallet(0))),
                coinsProductsObservables
                        .doOnSuccess((products) -> fillInIcons(products))
                        .onErrorReturnItem(new CoinsProduct[0])
                        .onErrorResumeNext(deliverNullOnForbiddenSingle(new CoinsProduct[0])),
                productService.getProductsRx(getPackageName()),
                ImmutableTriple::new
        )
                .subscribe((data) -> onDataLoaded(data), this::onDataFailed);
    }

    /**
     * Pairs skus[i] with products[i] by position and writes both into the i-th enum slot. A slot
     * is skipped when Play has no details for its sku or products is shorter than skus. For
     * example, with skus [a, b] and details only for b, slot 0 keeps its "Premium Light" defaults
     * and slot 1 gets b's data. All four slots are published either way.
     */
    private void showSubscriptions(List<Product> products, Inventory inventory, List<String> skus) {
        if (products == null || skus == null || inventory == null) {
            return;
        }
        SubscriptionProduct[] subscriptionProducts = SubscriptionProduct.values();
        for (int i = 0; i < skus.size(); ++i) {
            String sku = skus.get(i);
            SkuDetails details = inventory.getSkuDetails(sku);
            if (details != null && i < products.size()) {
                Product product = products.get(i);
                subscriptionProducts[i].sku = details.sku;
                subscriptionProducts[i].discountPercent = product.additionalParameters.offerSaving;
                // Duration and per-month price come from the Play details, not from the enum
                // defaults.
                subscriptionProducts[i].months = (int) BillingUtils.getDurationInMonths(details);
                subscriptionProducts[i].price = BillingUtils.getMonthlyPrice(details);
                subscriptionProducts[i].isPreselected = product.additionalParameters.preselected;
                AnalyticsFactory.getInstance(this).logAddToCart(details);
            }
        }
        viewState.subscriptionProducts.set(subscriptionProducts);

    }

        /**
         * Null or empty input clears the coin section. Otherwise each product whose SKU has Play
         * details gets Play's price string, and the rest keep the price they came with.
         */
        private void showCoins(CoinsProduct[] coinsProducts, Inventory inventory) {
            if (coinsProducts == null || inventory == null || coinsProducts.length <= 0) {
                viewState.coinsProducts.set(null);
            } else {
                for (CoinsProduct product : coinsProducts) {
                    if (inventory.getSkuDetails(product.productId) != null)
                        product.price = inventory.getSkuDetails(product.productId).price;
                }
            viewState.coinsProducts.set(coinsProducts);
            }
        }

    /**
     * Assigns icons by position and reuses the last one beyond the third: five products get pile,
     * piles, bag, bag, bag.
     */
    private void fillInIcons(CoinsProduct[] products) {
        if (products == null) {
            return;
        }
        int[] drawables = new int[] {
                R.drawable.ic_coin_pile,
                R.drawable.ic_coin_piles,
                R.drawable.ic_coin_bag
        };
        for (int i = 0; i < products.length; ++i) {
            products[i].iconRes = drawables[Math.min(i, drawables.length - 1)];
        }
    }

    /**
     * Turns an HTTP 403, 404 or 500 into a Single of the given default; any other error is passed
     * on unchanged.
     */
    private <T> Function<Throwable, Single<T>> deliverNullOnForbiddenSingle(T defaultParameter) {
        return throwable -> {
            if (HttpException.class.isInstance(throwable)) {
                int code = ((HttpException)throwable).code();
                if (code == 403 || code == 404 || code == 500) {
                    return Single.just(defaultParameter);
                }
            }
            return Single.error(throwable);
        };
    }

    /**
     * Same status codes as above, but the stream completes empty instead of emitting a default.
     */
    private <T> Function<Throwable, Observable<T>> deliverNullOnForbiddenObservable() {
        return throwable -> {
            if (HttpException.class.isInstance(throwable)) {
                int code = ((HttpException)throwable).code();
                if (code == 403 || code == 404 || code == 500) {
                    return Observable.empty();
                }
            }
            return Observable.error(throwable);
        };
    }


    /**
     * left is the wallet, middle the coin products, and right the subscription configuration from
     * productService.
     */
    private void onDataLoaded(ImmutableTriple<Wallet, CoinsProduct[], Products> item) {
        List<Product> subsProducts = item.right != null ? item.right.products : null;

        if(subsProducts != null ) {
            // preselected products first
            Collections.sort(subsProducts, (product, otherProduct) -> Boolean.compare(
                    otherProduct.additionalParameters.preselected, product.additionalParameters.preselected));
            // Moves the first product into the second slot: [P(preselected), A, B] becomes [A, P,
            // B].
            Collections.swap(subsProducts, 0,1);
        }

        List<String> consumableSkus = null;
        if (item.middle != null && item.middle.length > 0) {
        // fromIterable runs synchronously here, so blockingGet returns at once with the product
        // IDs in array order.
        consumableSkus = Observable
                .fromIterable(Arrays.asList(item.middle))
                .map(item2 -> item2.productId)
                .toList()
                .blockingGet();
        }

        List<String> subscriptionsSkus = null;
        if (subsProducts != null) {
            // SKUs keep the sorted order, so index i still matches subsProducts[i] in
            // showSubscriptions.
            subscriptionsSkus = Observable.fromIterable(subsProducts).map(item3 -> item3.sku).toList().blockingGet();
        }
        List<String> finalSubscriptionsSkus = subscriptionsSkus;
        List<Product> finalSubsProducts = subsProducts;
        List<String> finalConsumableSkus = consumableSkus;
        // The inventory Single is wrapped and then run with blockingGet inside the subscriber, on
        // the subscribing thread. An exception thrown there goes to the error handler below, which
        // reports it and shows ERROR.
        Observable.just(iabHelper.rxQueryInventory(finalConsumableSkus, finalSubscriptionsSkus))
                .onErrorResumeNext(deliverNullOnForbiddenObservable())
                .subscribe((item2) -> {
                Inventory inventory = item2.blockingGet();
                // Stored before anything else so that findProduct can resolve SKUs when a purchase
                // later completes.
                this.inventory = inventory;
                showCoins(item.middle, inventory);
                showSubscriptions(finalSubsProducts, inventory, finalSubscriptionsSkus);
                viewState.wallet.set(item.left);
                viewState.loadingStatus.set(LoadingStatus.END);

                },

                (throwable) -> {
                    AnalyticsFactory.report(throwable);
                    onDataFailed(throwable);
                });

    }


    @SuppressWarnings("unused")
    private void onDataFailed(Throwable throwable) {
        viewState.loadingStatus.set(LoadingStatus.ERROR);
    }

    /**
     * Clears the loading state whatever the failure was, including one handled in
     * consumeException.
     */
    private void onPurchaseFailed(Throwable throwable) {
        consumeException(throwable);
        viewState.loadingStatus.set(LoadingStatus.END);

    }

    /**
     * Handles only IabException values that carry a result. For response 7 with a successful
     * result, the purchase is fetched again and run through onPurchaseSuccess. The listed negative
     * codes get readable messages, and each such result is then reported to analytics wrapped in a
     * new IabException.
     */
    private void consumeException(Throwable throwable) {

        if (throwable instanceof IabException) {
            IabException iabException = (IabException) throwable;
            IabResult result = iabException.getResult();
            if (null != result) {

                switch (result.getResponse()) {

                    case 7:
                        if (result.isSuccess()) {
                            iabHelper.rxGetPurchase(iabException.sku, iabException.itemType)
                                    .subscribe((purchase) -> {
                                        onPurchaseSuccess(purchase);
                                    }, (throwable1) -> { });
                        }
                        break;
                    case -1000:
                        result.setMessage("Unknown IAB Helper Error");
                        break;
                    case -1007:
                        result.setMessage("PurchaseInfo is missing token for sku");
                        break;
                    case -1009:
                        result.setMessage("Subscriptions are not available.");
                        break;
                    case -1011:
                        result.setMessage("Subscription updates are not available.");
                        break;
                    case -1010:
                        result.setMessage("Items of type '" + iabException.itemType + "' can't be consumed.");
                        break;
                    case -1008:
                        result.setMessage("IAB returned null purchaseData or dataSignature");
                        break;
                }

                AnalyticsFactory.report(new IabException(
                        result));
            }

        }

    }

    /**
     * Records the start date and reminder flag, tracks the event, logs checkout only when the SKU
     * is in the inventory, and then launches with request code 300. The flow's result returns
     * through onActivityResult, which forwards it to iabHelper.
     */
    private void launchPurchaseFlow(String sku, final String itemType) {
        saveStartPurchaseDate();
        trackingService.trackEvent(MOBILE_PAYMENT_PAGE_TWO).subscribe();
        if (findProduct(sku) != null) {
            AnalyticsFactory.getInstance(this).logStartCheckout(findProduct(sku));
        }
        AnalyticsFactory.leaveBreadCrumb(TAG, "launchPurchaseFlow", sku);
        iabHelper.rxLaunchPurchaseFlow(this, sku, 300, itemType)
                .subscribe((purchase) -> {
                    onPurchaseSuccess(purchase);

                }, (throwable) -> {
                    onPurchaseFailed(throwable);
                });
    }

    private void saveStartPurchaseDate() {
        sharedPreferences.putLong(START_PURCHASE_DATE, System.currentTimeMillis());
        // Both values are set on every launch; this class never clears them.
        sharedPreferences.putBoolean("shouldDisplayPurchaseReminder", true);
    }

    /**
     * Ignores null. Without SkuDetails in the inventory, the purchase goes straight to the failure
     * dialog for its type. A SUBS purchase is sent as JSON with its price in micros and its
     * currency to productService, and an INAPP purchase goes to purchaseCoins. The two checks are
     * independent, so any other type does nothing.
     */
    private void onPurchaseSuccess(Purchase purchase) {

        if (purchase == null) {
            return;
        }

        SkuDetails skuDetails = findProduct(purchase.productId);

        if (skuDetails == null) {
            if (purchase.itemType == Purchase.PurchaseType.INAPP) {
                onPaymentInappFailed(new Throwable(SkuDetails.class.getSimpleName() + "is null"), purchase);
            } else {
                onPaymentSubsFailed(new Throwable(SkuDetails.class.getSimpleName() + "is null"), purchase);
            }
            return;
        }


        if(purchase.itemType == Purchase.PurchaseType.SUBS)
            productService.verifyProductsRx(new Gson().toJson(purchase),skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode)
                    .subscribe(baseModel -> onPaymentEmsFinished(baseModel, skuDetails, Purchase.PurchaseType.SUBS), throwable -> onPaymentSubsFailed(throwable, purchase));
        if(purchase.itemType == Purchase.PurchaseType.INAPP)
            micropaymentsService.purchaseCoins(new ConsumableCoins(purchase.productId, purchase))
                    .subscribe((wallet) -> onMicroPaymentFinished(purchase, wallet, skuDetails, Purchase.PurchaseType.INAPP), throwable -> onPaymentInappFailed(throwable, purchase));
    }

    /**
     * Retry path from the coin failure dialog: it resends to the backend without starting a new
     * Play flow and passes no SkuDetails, so no purchase analytics are logged on success.
     */
    private void onMicroPaymentVerified(Purchase purchase) {
        micropaymentsService.purchaseCoins(new ConsumableCoins(purchase.productId, purchase))
                .subscribe((wallet) -> onMicroPaymentFinished(purchase,wallet,null, Purchase.PurchaseType.INAPP), throwable -> onPaymentInappFailed(throwable, purchase));
    }

    // after receipt validation by ems
    private void onMicroPaymentFinished(Purchase purchase, Wallet wallet, SkuDetails skuDetails, Purchase.PurchaseType inAppType) {
        // A null wallet counts as failure. Otherwise the purchase is consumed on Play so the pack
        // can be bought again, and coinUpdating runs at the same time and finishes the activity
        // when it is done. Only a consume failure opens the dialog.
        if (wallet == null) {
            onPaymentInappFailed(new Throwable("empty wallet"), purchase);
        } else {
            if (skuDetails != null) {
                AnalyticsFactory.getInstance(this).logPurchase(skuDetails, inAppType);
            }
            iabHelper.rxConsume(purchase)
                    .subscribe(Functions.emptyConsumer(), (throwable) -> {
                        onPaymentInappFailed(throwable, purchase);
                    });
            coinUpdating(wallet);
        }
    }

    private void onPaymentEmsFinished(BaseModel baseModel, SkuDetails skuDetails, Purchase.PurchaseType inAppType) {
            // On verified subscriptions, logs analytics and a Firebase event and opens
            // MembershipActivity without finishing this activity.
            AnalyticsFactory.getInstance(this).logPurchase(skuDetails, inAppType);
            BaseApplication.getInstance().firebaseEvent(this, "iap_purchased", "content_type", "success");
            startActivity(new Intent(this, MembershipActivity.class));

    }

        /**
         * The dialog title defaults to "Order: <sku>". It becomes for example "100 coins" when a
         * displayed coin product has the same ID. Try again resends through
         * onMicroPaymentVerified, and Feedback opens feedback and finishes.
         */
        private void onPaymentInappFailed(Throwable throwable, Purchase purchase) {
            viewState.loadingStatus.set(LoadingStatus.END);
            String productTitle = "Order: " + purchase.productId;
            if(viewState.coinsProducts.get() != null) {
                for (CoinsProduct product : viewState.coinsProducts.get()) {
                    if (product.productId.equals(purchase.productId)) {
                        productTitle = String.format(Locale.getDefault(),"%d coins", product.coins);
                        break;
                    }
                }
            }

            ProductVerificationFailedDialog.showDialog(this, productTitle, new ProductVerificationFailedDialog.VerificationFailedActionListener() {
                @Override
                public void onFeedBack() {
                    uiNavigator.showFeedback();
                    finish();
                }

                @Override
                public void onTryAgain() {
                    onMicroPaymentVerified(purchase);
                }

                @Override
                public void dismiss() {

                }
            });
        }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Logs "iap_failed" with the throwable's message. The title uses the matching slot's
     * description, which contains HTML tags. Try again reruns onPurchaseSuccess, which repeats the
     * SkuDetails lookup and the verification.
     */
    private void onPaymentSubsFailed(Throwable throwable, Purchase purchase) {
        viewState.loadingStatus.set(LoadingStatus.END);
        BaseApplication.getInstance()
                .firebaseEvent(this, "iap_failed", "content_type", throwable.getMessage());
        String productTitle = "Order: " + purchase.productId;
        if(viewState.subscriptionProducts.get() != null) {
            for (SubscriptionProduct product : viewState.subscriptionProducts.get()) {
                if (product.sku.equals(purchase.productId)) {
                    productTitle = product.description;
                    break;
                }
            }
        }

        ProductVerificationFailedDialog.showDialog(this, productTitle, new ProductVerificationFailedDialog.VerificationFailedActionListener() {
            @Override
            public void onFeedBack() {
                uiNavigator.showFeedback();
                finish();
            }

            @Override
            public void onTryAgain() {
                onPurchaseSuccess(purchase);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * Linear search by SKU; returns null when no inventory is loaded or nothing matches. sku must
     * be non-null because equals is called on it.
     */
    private SkuDetails findProduct(String sku) {
        if (inventory != null) {
            List<SkuDetails> allSkus = inventory.getAllSkus();

            for (SkuDetails pi : allSkus) {
                if (sku.equals(pi.sku)) {
                    return pi;
                }
            }
        }
        return null;
    }

    /**
     * Creates a new helper on the application context for each call and passes the setup result to
     * the listener.
     */
    public void startIabHelper(IabHelper.OnIabSetupFinishedListener listener) {

        iabHelper = new IabHelper(BaseApplication.getInstance());
        iabHelper.enableDebugLogging(false);

        Log.d(TAG, "Starting setup.");
        iabHelper.startSetup(listener);
    }

    private void restorePurchases(Inventory inventory) {
        this.inventory = inventory;
        // Uses the inventory just received, so later findProduct calls see only the SKUs it holds.
        List<Purchase> purchases = this.inventory.getAllOwnedPurchases();
        for (Purchase purchase: purchases) {
            onPurchaseSuccess(purchase);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Purchase-flow results are consumed by the helper; any other result goes to the
        // superclass.
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by in-app billing, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.i(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    protected void injectDependencies(@Nullable ApplicationComponent component) {
        // component must be non-null; the StorageModule subcomponent fills sharedPreferences.
        component.plus(new StorageModule()).inject(this);
    }
}
