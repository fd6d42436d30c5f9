// Stand-in for Play Billing Library 5.x (com.android.billingclient:billing): no registry here serves it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The app's line to the store. This store sells nothing: it lists the products of its catalog file
 * (catalog.json beside this class, on the class path), no product is owned, and every purchase flow
 * ends with USER_CANCELED.
 * Results reach the listeners later on the main thread, never inside the calling method; a purchase
 * flow answers once the buyer has spent a moment on the store's sheet, as the app (which calls
 * from a background thread and listens only after the launch returned) expects. The
 * store state is package-private: only code in this package, which lies among the tests alone,
 * can change the listing, give owned purchases or let a buyer pay.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Products the store lists, by SKU: those of the catalog file. */
    static final Map<String, SkuDetails> catalog = new LinkedHashMap<>();
    /** Purchases the user owns, by purchase token. */
    static final Map<String, Purchase> owned = new LinkedHashMap<>();
    /** Tokens of owned purchases that were acknowledged. */
    static final Set<String> acknowledged = new HashSet<>();
    /** False: a purchase flow ends unpaid. */
    static boolean buyerPays;
    /** The buyer's time on the store's purchase sheet. */
    private static final long PURCHASE_SHEET_MILLIS = 300;

    static {
        // The listing comes from a file read once when the class loads, unlike the library, which
        // asks the Play Store; a missing or unreadable file stops the class from loading.
        listCatalog();
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Lists the products of the catalog file. */
    static void listCatalog() {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalog.json")) {
            JSONArray products = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                SkuDetails product = new SkuDetails(products.getJSONObject(i).toString());
                catalog.put(product.getSku(), product);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The store's catalog.json cannot be read", e);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Only startConnection sets this, and nothing here clears it, since there is no endConnection
     * and no lost service connection, unlike the library, whose client can fall back to not ready.
     */
    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // The client counts as ready at once and setup always answers OK, unlike the library,
        // which binds to the Play Store service first and can answer with an error such as
        // BILLING_UNAVAILABLE.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        SkuDetails skuDetails = params.getSkuDetails();
        if (!catalog.containsKey(skuDetails.getSku())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "The store does not list " + skuDetails.getSku());
        }
        if (buyerPays) {
            Purchase purchase = newPurchase(skuDetails.getSku());
            owned.put(purchase.getPurchaseToken(), purchase);
            afterPurchaseSheet(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK, ""), new ArrayList<>(Collections.singletonList(purchase))));
        } else {
            afterPurchaseSheet(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The purchase was not paid"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result = !ready ? disconnected()
                : owned.remove(token) != null ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
        mainHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = !ready ? disconnected()
                : owned.containsKey(params.getPurchaseToken()) ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
        if (result.getResponseCode() == BillingResponseCode.OK) {
            acknowledged.add(params.getPurchaseToken());
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned.values()) {
            SkuDetails skuDetails = catalog.get(purchase.getSkus().get(0));
            if (skuDetails != null && skuDetails.getType().equals(params.getProductType())) {
                purchases.add(purchase);
            }
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, ready ? purchases : new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails skuDetails = catalog.get(sku);
            if (skuDetails != null && skuDetails.getType().equals(params.getSkuType())) {
                found.add(skuDetails);
            }
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, ready ? found : null));
    }

    private void afterPurchaseSheet(Runnable answer) {
        Thread sheet = new Thread(() -> {
            try {
                Thread.sleep(PURCHASE_SHEET_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mainHandler.post(answer);
        }, "store purchase sheet");
        sheet.setDaemon(true);
        sheet.start();
    }

    private Purchase newPurchase(String sku) {
        try {
            String token = UUID.randomUUID().toString();
            // The signature passed is empty, unlike a purchase from the Play Store, which comes
            // with the store's signature of this JSON.
            return new Purchase(new JSONObject()
                    .put("orderId", "GPA." + token)
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not ready");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }
}
