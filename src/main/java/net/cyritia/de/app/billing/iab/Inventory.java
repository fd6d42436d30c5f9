/*
 * Keeps the listing details and the purchases of in-app products in two maps keyed by product id.
 * Adding an entry replaces any earlier entry with the same key, and lookups return null for
 * unknown ids. Every list getter returns a new ArrayList built from the map, so changing a
 * returned list leaves the inventory as it was. The elements themselves are shared, not copied.
 */
package net.cyritia.de.app.billing.iab;

import android.support.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.billing.Purchase;
import net.cyritia.de.app.billing.SkuDetails;

/** Represents an inventory of Sku details and purchases. */
public class Inventory {
    /**
     * Keyed by SkuDetails.sku; public so tests can fill or replace the map directly.
     */
    @VisibleForTesting
    public Map<String, SkuDetails> skuDetailsHashMap;
    /**
     * Keyed by Purchase.productId, which is the key used by getPurchase, hasPurchase and
     * erasePurchase.
     */
    @VisibleForTesting
    public Map<String, Purchase> purchaseHashMap;

    @VisibleForTesting
    public Inventory() {
        skuDetailsHashMap = new HashMap<>();
        purchaseHashMap = new HashMap<>();
    }

    /** Returns the listing details for an in-app product. */
    public SkuDetails getSkuDetails(String sku) {
        return skuDetailsHashMap.get(sku);
    }

    public Purchase getPurchase(String productId) {
        return purchaseHashMap.get(productId);
    }

    public boolean hasPurchase(String productId) {
        return purchaseHashMap.containsKey(productId);
    }

    public boolean hasDetails(String sku) {
        return skuDetailsHashMap.containsKey(sku);
    }

    /**
     * Does nothing when the id is absent.
     */
    public void erasePurchase(String sku) {
        if (purchaseHashMap.containsKey(sku)) {
            purchaseHashMap.remove(sku);
        }
    }

    List<String> getAllOwnedSkus() {
        return new ArrayList<>(purchaseHashMap.keySet());
    }

    public List<SkuDetails> getAllSkus() {
        return new ArrayList<>(skuDetailsHashMap.values());
    }

    public List<Purchase> getAllOwnedPurchases() {
        return new ArrayList<>(purchaseHashMap.values());
    }

    public List<String> getAllOwnedSkus(final String itemType) {
        List<String> result = new ArrayList<>();
        for (Purchase purchase : purchaseHashMap.values()) {
            // Compares the string in each purchase's itemType.type with the argument, so every
            // stored purchase needs a non-null itemType.
            if (purchase.itemType.type.equals(itemType)) {
                result.add(purchase.productId);
            }
        }
        return result;
    }

    List<Purchase> getAllPurchases() {
        return new ArrayList<>(purchaseHashMap.values());
    }

    public void addSkuDetails(SkuDetails d) {
        skuDetailsHashMap.put(d.sku, d);
    }

    public void addPurchase(Purchase p) {
        purchaseHashMap.put(p.productId, p);
    }
}
