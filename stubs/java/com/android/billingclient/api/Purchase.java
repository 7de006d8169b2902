// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A purchase read from its JSON form (keys orderId, productIds, purchaseToken, ...). */
public class Purchase {
    /** The parsed JSON; the app's code reads it directly under this name. */
    public final JSONObject c;

    Purchase(JSONObject json) {
        this.c = json;
    }

    /** The order id (short name the app's code calls). */
    public String a() {
        return c.optString("orderId");
    }

    /** The product ids (short name the app's code calls). */
    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    /** The purchase token (short name the app's code calls). */
    public String c() {
        return c.optString("purchaseToken");
    }
}
