/*
 * Handles the ownership results that BillingManager.queryProducts requests after connecting, with
 * type choosing the in-app or subscription branch. Each returned purchase is checked against every
 * configured product id of that type, and each match is stored through addInappPurchase or
 * addSubsPurchase and sets hasPurchases. The subscription branch also sets the manager's
 * inappQueried flag on every response.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Iterator;
import java.util.List;

public final class QueryPurchasesListener implements PurchasesResponseListener {

    // 0 handles in-app products, any other value handles subscriptions
    public final int type;
    public final BillingManager manager;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (type) {
            case 0:
                BillingManager billingManager = this.manager;
                billingManager.getClass();
                // Reads purchases.size() before checking the code, relying on the library passing
                // a non-null list.
                Log.d("PurchaseEG", "verifyPurchased INAPP  code:" + billingResult.getResponseCode() + " ===   size:" + purchases.size());
                // 0 is BillingResponseCode.OK.
                if (billingResult.getResponseCode() == 0) {
                    Iterator it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        // A purchase holding several configured ids is stored once per match, and
                        // each later match replaces the earlier entry: ids [a, b] add the summary
                        // for a, then replace it for b, leaving one entry.
                        Iterator it3 = billingManager.inappProducts.iterator();
                        while (it3.hasNext()) {
                            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it3.next();
                            if (purchase.b().contains(product.getProductId())) {
                                Log.i("PurchaseEG", "verifyPurchased INAPP: Order Id: " + purchase.a());
                                billingManager.addInappPurchase(PurchaseSummary.fromPurchase(purchase), product.getProductId());
                                // Only ever set true here, so an empty result does not clear an
                                // earlier true.
                                billingManager.hasPurchases = true;
                            }
                        }
                    }
                } else if (billingManager.inappQueried) {
                    throw null;
                }
                break;
            default:
                BillingManager billingManager2 = this.manager;
                billingManager2.getClass();
                Log.d("PurchaseEG", "verifyPurchased SUBS  code:" + billingResult.getResponseCode() + " ===   size:" + purchases.size());
                if (billingResult.getResponseCode() == 0) {
                    Iterator it4 = purchases.iterator();
                    while (it4.hasNext()) {
                        Purchase purchase2 = (Purchase) it4.next();
                        // Same per-id matching and replacement as the in-app branch, against
                        // subsProducts.
                        Iterator it5 = billingManager2.subsProducts.iterator();
                        while (it5.hasNext()) {
                            QueryProductDetailsParams.Product product2 = (QueryProductDetailsParams.Product) it5.next();
                            if (purchase2.b().contains(product2.getProductId())) {
                                billingManager2.addSubsPurchase(PurchaseSummary.fromPurchase(purchase2), product2.getProductId());
                                Log.d("PurchaseEG", "verifyPurchased SUBS: true");
                                billingManager2.hasPurchases = true;
                            }
                        }
                    }
                    // inappQueried ends up true on either result code, as the else branch sets it
                    // too.
                    billingManager2.inappQueried = true;
                } else {
                    billingManager2.inappQueried = true;
                }
                break;
        }
    }

    public QueryPurchasesListener(BillingManager billingManager, int i) {
        this.type = i;
        this.manager = billingManager;
    }
}
