package app.billing;

import android.util.Log;

import com.elrino.weatherapero.ui.compose.SubActivity;
import com.google.android.gms.internal.play_billing.zzx;
import com.google.common.collect.ImmutableList;

import j1.h_2;
import j1.m;
import j1.n_2;
import j1.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BillingManager {
    public static BillingManager instance;
    public List productDetails;
    public List subsDetails;
    public j1.c billingClient;
    public h0.b_2 callback;
    public androidx.core.view.inputmethod.a_2 updateListener;
    public Boolean ready = Boolean.FALSE;
    public final HashMap productDetailsMap = new HashMap<>();
    public final HashMap subsDetailsMap = new HashMap<>();
    public List skuList;
    public ArrayList inappProducts;
    public ArrayList subsProducts;
    public int purchaseState;
    public String pendingSku = "";
    public boolean inappQueried = false;
    public boolean inappRestored = false;
    public boolean subsRestored = false;
    public boolean hasPurchases = false;
    public final ArrayList subsPurchases = new ArrayList<>();
    public final ArrayList inappPurchases = new ArrayList<>();
    public final e1.b_2 queryListener = new e1.b_2(this, 2);
    public final n9.c loadingListener = new n9.c(this, 2);

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    // Replaces the first stored purchase containing the id, or appends it
    public final void addInappPurchase(PurchaseSummary purchase, String id) {
        boolean added = false;
        for (Object item : this.inappPurchases) {
            PurchaseSummary existing = (PurchaseSummary) item;
            if (existing.skus.contains(id)) {
                inappPurchases.remove(existing);
                inappPurchases.add(purchase);
                added = true;
                break;
            }
        }
        if (!added) {
            inappPurchases.add(purchase);
        }
    }

    // Replaces the first stored purchase containing the id, or appends it
    public final void addSubsPurchase(PurchaseSummary purchase, String id) {
        boolean added = false;
        for (Object item : this.subsPurchases) {
            PurchaseSummary existing = (PurchaseSummary) item;
            if (existing.skus.contains(id)) {
                subsPurchases.remove(existing);
                subsPurchases.add(purchase);
                added = true;
                break;
            }
        }
        if (!added) {
            subsPurchases.add(purchase);
        }
    }

    public final String getPrice(int type, String id) {
        o_2 detail = (o_2) (type == 1 ? productDetailsMap : subsDetailsMap).get(id);
        if (detail == null) {
            return "";
        }
        if (type == 1) {
            return detail.a().c;
        }
        List plans = detail.i;
        List phases = ((n_2) plans.get(plans.size() - 1)).c.a;
        return ((m) phases.get(phases.size() - 1)).c;
    }

    public final double getPriceAmount(int type, String id) {
        o_2 detail = (o_2) (type == 1 ? productDetailsMap : subsDetailsMap).get(id);
        if (detail == null) {
            return 0.0d;
        }
        if (type == 1) {
            return (double) detail.a().b;
        }
        List plans = detail.i;
        List phases = ((n_2) plans.get(plans.size() - 1)).c.a;
        return (double) ((m) phases.get(phases.size() - 1)).b;
    }

    public final boolean isPurchased() {
        return hasPurchases;
    }

    public final void launchPurchaseFlow(SubActivity activity, String productId) {
        if (this.productDetails == null) {
            return;
        }
        o_2 product = (o_2) productDetailsMap.get(productId);
        if (p0.a_2.a) {
            new BillingTestDialog(product, activity, callback).show();
            return;
        }
        if (product == null) {
            return;
        }
        Log.d("PurchaseEG", "purchase: " + product);
        pendingSku = productId;
        purchaseState = 1;
        y.e params = new y.e((Object) null);
        params.b = product;
        if (product.a() != null) {
            product.a().getClass();
            params.c_3 = product.a().d;
        }
        zzx.zzc((o_2) params.b, "ProductDetails is required for constructing ProductDetailsParams.");
        zzx.zzc((String) params.c_3, "offerToken is required for constructing ProductDetailsParams.");
        ImmutableList immutableList = ImmutableList.j(new j1.e(params));
        j1.d builder = new j1.d(0);
        builder.d = new ArrayList<>(immutableList);
        h_2 flowParams = builder.b();
        int responseCode = this.billingClient.b(activity, flowParams).a;
    }
}
