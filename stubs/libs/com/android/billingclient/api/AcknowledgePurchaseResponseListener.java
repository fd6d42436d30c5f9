// Stand-in for Play Billing Library 5.x (com.android.billingclient:billing): no registry here serves it.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
