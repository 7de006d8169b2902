/*
 * Handles the ownership results that restorePurchase requests, with type choosing the in-app or
 * subscription branch. Matches are merged into the manager's lists the same way as after
 * connecting; then the branch marks its type restored and recomputes hasPurchases from both lists.
 * Because restorePurchase presets the flag of any type it does not query, whichever response
 * arrives last sees both flags set and is the one that informs updateListener, once per restore.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Iterator;
import java.util.List;

public final class RestorePurchasesListener implements PurchasesResponseListener {

    // 0 handles in-app products, any other value handles subscriptions
    public final int type;
    public final BillingManager manager;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (type) {
            case 0:
                BillingManager billingManager = this.manager;
                billingManager.getClass();
                // A failed query leaves the lists untouched but still marks the type restored, so
                // a failure does not hold back the notification.
                if (billingResult.getResponseCode() == 0) {
                    Iterator it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        Iterator it2 = billingManager.inappProducts.iterator();
                        while (it2.hasNext()) {
                            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it2.next();
                            // A purchase matching several configured ids is stored once per id,
                            // each later match replacing the earlier entry.
                            if (purchase.b().contains(product.getProductId())) {
                                billingManager.addInappPurchase(PurchaseSummary.fromPurchase(purchase), product.getProductId());
                            }
                        }
                    }
                }
                billingManager.inappRestored = true;
                boolean isEmpty = billingManager.subsPurchases.isEmpty();
                List list = billingManager.inappPurchases;
                // Lists are only added to or replaced, never emptied here, so an entry stored
                // earlier keeps hasPurchases true even if this query no longer returns it; false
                // needs both lists empty.
                billingManager.hasPurchases = (isEmpty && list.isEmpty()) ? false : true;
                // notify only once both in-app and subscription results are in
                if (billingManager.subsRestored) {
                    billing.Update updateListener = billingManager.updateListener;
                    if (updateListener != null) {
                        updateListener.onUpdate(billingManager.hasPurchases);
                    }
                }
                return;
            default:
                BillingManager billingManager2 = this.manager;
                billingManager2.getClass();
                if (billingResult.getResponseCode() == 0) {
                    Iterator it3 = purchases.iterator();
                    while (it3.hasNext()) {
                        Purchase purchase2 = (Purchase) it3.next();
                        Iterator it4 = billingManager2.subsProducts.iterator();
                        while (it4.hasNext()) {
                            QueryProductDetailsParams.Product product2 = (QueryProductDetailsParams.Product) it4.next();
                            if (purchase2.b().contains(product2.getProductId())) {
                                billingManager2.addSubsPurchase(PurchaseSummary.fromPurchase(purchase2), product2.getProductId());
                            }
                        }
                    }
                }
                // Mirror of the in-app branch: here inappRestored decides whether this response is
                // the one that notifies.
                billingManager2.subsRestored = true;
                boolean isEmpty2 = billingManager2.subsPurchases.isEmpty();
                List list2 = billingManager2.inappPurchases;
                billingManager2.hasPurchases = (isEmpty2 && list2.isEmpty()) ? false : true;
                if (billingManager2.inappRestored) {
                    billing.Update updateListener2 = billingManager2.updateListener;
                    if (updateListener2 != null) {
                        updateListener2.onUpdate(billingManager2.hasPurchases);
                    }
                }
                return;
        }
    }

    public RestorePurchasesListener(BillingManager billingManager, int i) {
        this.type = i;
        this.manager = billingManager;
    }
}
