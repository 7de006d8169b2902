// Stand-in for Google Play Billing (no registry serves it here): nothing is ever bought; prices come from a small table.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
