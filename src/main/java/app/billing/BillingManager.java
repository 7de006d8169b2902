/*
 * Singleton wrapper around the Play Billing client. initBilling turns the given ids into in-app
 * and subscription query lists and starts the connection; once setup reports OK, queryProducts
 * fills the two details maps and has QueryPurchasesListener record owned purchases. Owned products
 * are kept as PurchaseSummary lists per type, with hasPurchases as the flag callers read.
 * launchPurchaseFlow stores pendingSku so loadingListener can match the returned purchase, and
 * restorePurchase re-queries ownership through RestorePurchasesListener, which reports to
 * updateListener. initBilling must run first, and launchPurchaseFlow does nothing until in-app
 * details have arrived.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import android.app.Activity;
import com.google.common.collect.ImmutableList;

import billing.Update;
import purchase.PurchaseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BillingManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static BillingManager instance;
    /**
     * In-app details from the last OK query; while it is null, launchPurchaseFlow returns at once.
     */
    public List productDetails;
    public List subsDetails;
    public BillingClient billingClient;
    public PurchaseListener purchaseListener;
    public Update updateListener;
    public Boolean ready = Boolean.FALSE;
    /**
     * Keyed by product id and filled from details queries; entries are added or overwritten, never
     * removed.
     */
    public final HashMap productDetailsMap = new HashMap<>();
    public final HashMap subsDetailsMap = new HashMap<>();
    public List skuList;
    /**
     * Built by initBilling; null before it runs, which restorePurchase treats as an empty list.
     */
    public ArrayList inappProducts;
    public ArrayList subsProducts;
    /**
     * Set to 1 when a store flow is launched and back to 0 on every purchase update, successful or
     * not.
     */
    public int purchaseState;
    public String pendingSku = "";
    public boolean inappQueried = false;
    /**
     * Per-restore flags: restorePurchase presets them and RestorePurchasesListener sets each one
     * when its type's result arrives.
     */
    public boolean inappRestored = false;
    public boolean subsRestored = false;
    /**
     * Set true by the purchase, query and test-dialog paths; only RestorePurchasesListener
     * recomputes it and can make it false.
     */
    public boolean hasPurchases = false;
    public final ArrayList subsPurchases = new ArrayList<>();
    public final ArrayList inappPurchases = new ArrayList<>();
    /** Connection state of the billing client: once connected, the product lists are queried. */
    public final BillingClientStateListener queryListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Log.d("PurchaseEG", "onBillingSetupFinished: " + billingResult.getResponseCode());
            // Any other code leaves ready unchanged and makes no query; nothing here retries the
            // connection.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                ready = Boolean.TRUE;
                queryProducts();
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            ready = Boolean.FALSE;
        }
    };

    /** Result of a purchase flow. */
    public final com.android.billingclient.api.PurchasesUpdatedListener loadingListener = (billingResult, purchases) -> {
        Log.d("PurchaseEG", "onPurchasesUpdated: " + billingResult.getResponseCode());
        // Reset before the result check so a cancelled or failed flow also clears it.
        purchaseState = 0;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only purchases whose product ids include pendingSku are recorded; others in the same
            // update are ignored.
            if (purchase.b().contains(pendingSku)) {
                PurchaseSummary summary = PurchaseSummary.fromPurchase(purchase);
                // The type comes from subsDetailsMap: an id missing from it is stored as in-app.
                if (subsDetailsMap.containsKey(pendingSku)) {
                    addSubsPurchase(summary, pendingSku);
                } else {
                    addInappPurchase(summary, pendingSku);
                }
                hasPurchases = true;
                if (purchaseListener != null) {
                    purchaseListener.finishWithResult();
                }
            }
        }
    };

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
                // Breaking right after the remove is what keeps the for-each from throwing
                // ConcurrentModificationException; the replacement goes to the end, so [A, B] with
                // A replaced becomes [B, A'].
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
                // Same order rule as addInappPurchase: the replacement moves to the end of the
                // list.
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

    /**
     * Returns the offer's currency code rather than an amount; type 1 reads in-app details, any
     * other type subscription details, and an unknown or not yet loaded id gives an empty string.
     */
    public final String getPrice(int type, String id) {
        ProductDetails detail = (ProductDetails) (type == 1 ? productDetailsMap : subsDetailsMap).get(id);
        if (detail == null) {
            return "";
        }
        if (type == 1) {
            return detail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        }
        List<ProductDetails.SubscriptionOfferDetails> plans = detail.getSubscriptionOfferDetails();
        // For a subscription the last offer and its last pricing phase are used, so with phases
        // [trial, recurring] the recurring phase decides.
        List<ProductDetails.PricingPhase> phases = plans.get(plans.size() - 1).getPricingPhases().getPricingPhaseList();
        return phases.get(phases.size() - 1).getPriceCurrencyCode();
    }

    /**
     * Returns the price in micros as a double, so 1.99 comes back as 1990000.0; a missing id gives
     * 0.0, and subscriptions use the last offer's last phase as in getPrice.
     */
    public final double getPriceAmount(int type, String id) {
        ProductDetails detail = (ProductDetails) (type == 1 ? productDetailsMap : subsDetailsMap).get(id);
        if (detail == null) {
            return 0.0d;
        }
        if (type == 1) {
            return (double) detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        }
        List<ProductDetails.SubscriptionOfferDetails> plans = detail.getSubscriptionOfferDetails();
        List<ProductDetails.PricingPhase> phases = plans.get(plans.size() - 1).getPricingPhases().getPricingPhaseList();
        return (double) phases.get(phases.size() - 1).getPriceAmountMicros();
    }

    public final boolean isPurchased() {
        return hasPurchases;
    }

    public final boolean hasPurchases() {
        return hasPurchases;
    }

    /**
     * Connects the billing client for the subscriptions of the catalog skuList and the one-time
     * products inappIds; once connected, the product details and owned purchases are queried.
     */
    public final void initBilling(Context context, List skuList, List<String> inappIds) {
        this.skuList = skuList;
        // The lists are replaced on each call, so ids from an earlier call are dropped.
        this.inappProducts = new ArrayList();
        this.subsProducts = new ArrayList();
        for (String id : inappIds) {
            inappProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        for (Object item : skuList) {
            subsProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(((ProductItem) item).productId).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient = BillingClient.newBuilder(context).setListener(loadingListener).enablePendingPurchases().build();
        // Setup is asynchronous; queryListener continues the work once it finishes.
        billingClient.startConnection(queryListener);
    }

    private void queryProducts() {
        // A type is queried only when it has ids, so no request goes out with an empty product
        // list.
        if (!inappProducts.isEmpty()) {
            // Details and ownership queries run side by side, and their results may arrive in
            // either order.
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(inappProducts).build(), (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    productDetails = list;
                    for (ProductDetails details : list) {
                        productDetailsMap.put(details.getProductId(), details);
                    }
                }
            });
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new QueryPurchasesListener(this, 0));
        }
        if (!subsProducts.isEmpty()) {
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(subsProducts).build(), (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    subsDetails = list;
                    for (ProductDetails details : list) {
                        subsDetailsMap.put(details.getProductId(), details);
                    }
                }
            });
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new QueryPurchasesListener(this, 1));
        }
    }

    /** Asks the store again which products are owned; updateListener hears the answer. */
    public final void restorePurchase() {
        // Before initBilling there is no client, so the listener gets the current flag at once.
        if (billingClient == null) {
            if (updateListener != null) {
                updateListener.onUpdate(hasPurchases);
            }
            return;
        }
        // A type with no ids counts as already restored, so with only subscriptions configured
        // just the SUBS query runs and its listener notifies.
        inappRestored = inappProducts == null || inappProducts.isEmpty();
        subsRestored = subsProducts == null || subsProducts.isEmpty();
        if (!inappRestored) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new RestorePurchasesListener(this, 0));
        }
        if (!subsRestored) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new RestorePurchasesListener(this, 1));
        }
        // Both flags are true here only when no query was sent, so the answer is given now instead
        // of from a listener.
        if (inappRestored && subsRestored && updateListener != null) {
            updateListener.onUpdate(hasPurchases);
        }
    }

    public final void launchPurchaseFlow(Activity activity, String productId) {
        if (this.productDetails == null) {
            return;
        }
        // Only in-app details are looked up, so a subscription id finds nothing.
        ProductDetails product = (ProductDetails) productDetailsMap.get(productId);
        // When p0.a_2.a is true, the test dialog replaces the store flow, even for an id with no
        // details.
        if (p0.a_2.a) {
            new BillingTestDialog(product, activity, purchaseListener).show();
            return;
        }
        if (product == null) {
            return;
        }
        Log.d("PurchaseEG", "purchase: " + product);
        // Stored before launch so loadingListener can match the purchase that comes back.
        pendingSku = productId;
        purchaseState = 1;
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
        // The offer token is set only for products with one-time offer details.
        if (product.getOneTimePurchaseOfferDetails() != null) {
            params.setOfferToken(product.getOneTimePurchaseOfferDetails().getOfferToken());
        }
        ImmutableList<BillingFlowParams.ProductDetailsParams> immutableList = ImmutableList.of(params.build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(new ArrayList<>(immutableList)).build();
        // The purchase result itself arrives later through loadingListener.
        int responseCode = this.billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
    }
}
