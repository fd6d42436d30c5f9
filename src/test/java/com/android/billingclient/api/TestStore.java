package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test code only: sets the billing stand-in's store (package-private state), which by default lists
 * its catalog file and is never paid. Reset it before each test; the state outlives a test.
 */
public final class TestStore {

    private TestStore() {
    }

    /** The store lists no product. */
    public static void listsNothing() {
        BillingClient.catalog.clear();
    }

    /** The buyer pays at the store: a purchase flow ends with a purchase the user owns. */
    public static void buyerPays() {
        BillingClient.buyerPays = true;
    }

    /** The user owns a subscription bought earlier at the store (paid or not, the store does not say). */
    public static void owns(String sku, String packageName) throws JSONException {
        Purchase purchase = new Purchase(new JSONObject()
                .put("packageName", packageName)
                .put("productId", sku)
                .put("purchaseState", 0)
                .put("purchaseToken", "token-" + sku)
                .toString(), "");
        BillingClient.owned.put(purchase.getPurchaseToken(), purchase);
    }

    /** Purchases the user owns at the store. */
    public static int owned() {
        return BillingClient.owned.size();
    }

    /**
     * The token of the purchase a paid purchase flow left the user, once the store holds it (the app
     * hears of it later, on its main looper, which this does not run).
     */
    public static String purchaseToken() throws InterruptedException {
        for (int i = 0; i < 1000 && BillingClient.owned.isEmpty(); i++) {
            Thread.sleep(10);
        }
        return BillingClient.owned.keySet().iterator().next();
    }

    /** Whether the app acknowledged the purchase with this token. */
    public static boolean acknowledged(String purchaseToken) {
        return BillingClient.acknowledged.contains(purchaseToken);
    }

    public static void reset() {
        listsNothing();
        BillingClient.listCatalog();
        BillingClient.owned.clear();
        BillingClient.acknowledged.clear();
        BillingClient.buyerPays = false;
    }
}
