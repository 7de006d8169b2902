// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A purchase read from its JSON form (keys orderId, productIds or productId, purchaseToken, ...). */
public class Purchase {
    /** The parsed JSON; the app's code reads it directly under this name. */
    public final JSONObject c;

    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The order id (short name the app's code calls). */
    public String a() {
        return getOrderId();
    }

    /** The product ids (short name the app's code calls). */
    public ArrayList<String> b() {
        return getProducts();
    }

    /** The purchase token (short name the app's code calls). */
    public String c() {
        return getPurchaseToken();
    }

    public String getOrderId() {
        String id = c.optString("orderId");
        return id.isEmpty() ? null : id;
    }

    public ArrayList<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", c.optString("token"));
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    /** PENDING when the JSON purchaseState is 4, otherwise PURCHASED. */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
