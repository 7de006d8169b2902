/*
 * Starts the Play Billing purchase for the paywall's selection. Every path first calls
 * AdOpen.skipNextAd. Lifetime is handed to BillingManager by product id. Any other selection buys
 * the yearly subscription, with an offer token chosen from the matching ProductItem's title, and
 * this class builds and launches the billing flow itself.
 */
package com.elrino.weatherapero.ui.compose

import android.util.Log
import app.billing.BillingManager
import app.billing.ProductItem
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import com.google.common.collect.ImmutableList
import state.SharedState

/**
 * The paywall's purchase button: a () -> Unit bound to the SubActivity, so it can be passed where
 * a plain callback is expected.
 */
class HandleSubAction(private val activity: SubActivity) : () -> Unit {
    override fun invoke() {
        AdOpen.instance.skipNextAd()
        // Any product id other than the lifetime one falls through to the yearly subscription
        // below.
        if (activity.selectedProductId == "sub_lifetime") {
            BillingManager.getInstance()
                .launchPurchaseFlow(activity, "weather.lifetime.sub")
        } else {
            val billing = BillingManager.getInstance()
            val detailsList = billing.subsDetails
            // Until subscription details are loaded, tapping does nothing.
            if (detailsList != null) {
                // With the shared flag set, the test product id is bought instead of the real
                // subscription.
                if (SharedState.enabledFlag) {
                    billing.launchPurchaseFlow(activity, "android.test.purchased")
                } else {
                    // A missing yearly entry, or one without offers, also ends the tap silently.
                    val productDetails = billing.subsDetailsMap["weather.yearly.sub"] as ProductDetails?
                    if (productDetails != null) {
                        val offerDetails = productDetails.subscriptionOfferDetails
                        if (offerDetails != null && !offerDetails.isEmpty()) {
                            val list = billing.skuList
                            // Stays null when no ProductItem has the yearly id; a null title
                            // matches no offer, so the last offer is used.
                            var title: String? = null
                            val iterator = list.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break
                                }
                                val next = iterator.next() as ProductItem
                                if (next.productId == "weather.yearly.sub") {
                                    title = next.title
                                    break
                                }
                            }
                            // Prefer the offer matching the product item; otherwise fall back to the last offer.
                            val iterator2: Iterator<*> = offerDetails.iterator()
                            var selected = ""
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    break
                                }
                                val next2 = iterator2.next() as SubscriptionOfferDetails
                                val str = next2.offerId
                                if (str != null && str == title) {
                                    selected = next2.offerToken
                                    break
                                }
                            }
                            // Example: offers with ids "promo" and "base" and title "promo" give
                            // promo's token; a title "x" or null matches nothing and gives base's
                            // token.
                            if (selected.length == 0) {
                                selected = (offerDetails[offerDetails.size - 1] as SubscriptionOfferDetails).offerToken
                            }
                            Log.d("PurchaseEG", "subscribe: offerToken: $selected")
                            // Both are stored on the manager before the flow starts, so they are
                            // already set when a result comes back.
                            billing.pendingSku = "weather.yearly.sub"
                            billing.purchaseState = 2
                            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(selected)
                                .build()
                            val list2 = ImmutableList.of(params)
                            val flowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(ArrayList(list2))
                                .build()
                            // The purchase outcome arrives through the billing client's
                            // purchases-updated listener, not through this return value.
                            billing.billingClient.launchBillingFlow(activity, flowParams).responseCode
                        }
                    }
                }
            }
        }
    }
}
