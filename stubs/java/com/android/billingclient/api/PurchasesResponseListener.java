// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
