// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    private ProductDetails(String productId, OneTimePurchaseOfferDetails oneTimeOffer,
                           List<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    /**
     * The price table of this stand-in, by product id: "lifetime" 49.99, "year" 19.99,
     * "month" 2.99, anything else 4.99; all in USD.
     */
    static ProductDetails forProduct(String productId, String productType) {
        String id = productId == null ? "" : productId.toLowerCase(java.util.Locale.ROOT);
        long micros;
        if (id.contains("lifetime")) {
            micros = 49_990_000L;
        } else if (id.contains("year")) {
            micros = 19_990_000L;
        } else if (id.contains("month")) {
            micros = 2_990_000L;
        } else {
            micros = 4_990_000L;
        }
        // The price always uses a "$" sign and US formatting, so 49_990_000 micros gives "$49.99".
        // Play Billing instead formats the price in the user's own currency and locale.
        String formatted = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000d);
        String offerToken = "offer-token-" + productId;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            PricingPhase phase = new PricingPhase(formatted, micros);
            SubscriptionOfferDetails offer = new SubscriptionOfferDetails(offerToken,
                    new PricingPhases(Collections.singletonList(phase)));
            return new ProductDetails(productId, null, Collections.singletonList(offer));
        }
        return new ProductDetails(productId, new OneTimePurchaseOfferDetails(formatted, micros, offerToken), null);
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the product id, whereas Play Billing returns the title set for the product in the
     * Play Console.
     */
    public String getTitle() {
        return productId;
    }

    /**
     * Always empty, unlike Play Billing, which returns the product's configured description.
     */
    public String getDescription() {
        return "";
    }

    /** Set for in-app products, null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** Set for subscriptions, null for in-app products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String offerToken;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        /**
         * Fixed to USD, whereas Play Billing reports the ISO 4217 code of the price's actual
         * currency.
         */
        public String getPriceCurrencyCode() {
            return "USD";
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;

        PricingPhase(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        /**
         * Fixed to USD here too, whatever currency Play Billing would report for the phase.
         */
        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
