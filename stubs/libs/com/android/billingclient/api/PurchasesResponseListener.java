// Stand-in for Play Billing Library 5.x (com.android.billingclient:billing): no registry here serves it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
