// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
