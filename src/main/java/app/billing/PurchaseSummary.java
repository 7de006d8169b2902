/*
 * Reduces a store Purchase to its product id list, which BillingManager checks with contains when
 * matching and replacing entries.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseSummary {

    public final List skus;

    /**
     * The list is kept as given, not copied, so later changes to it show here.
     */
    public PurchaseSummary(ArrayList skus) {
        this.skus = skus;
    }

    public static PurchaseSummary fromPurchase(Purchase purchase) {
        purchase.a();
        JSONObject jo = purchase.c;
        jo.optString("packageName");
        ArrayList skus = purchase.b();
        jo.optLong("purchaseTime");
        jo.optInt("purchaseState", 1);
        purchase.c();
        jo.optInt("quantity", 1);
        jo.optBoolean("autoRenewing");
        jo.optBoolean("acknowledged", true);
        return new PurchaseSummary(skus);
    }
}
