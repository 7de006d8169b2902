/*
 * Catalog entry whose productId initBilling sends as a subscription id; the no-arg form uses
 * Play's static test id with quantity 1.
 */
package app.billing;

public final class ProductItem {
    public final String productId;
    public String title;
    public final int quantity;

    public ProductItem(String productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public ProductItem() {
        this.productId = "android.test.purchased";
        this.title = "";
        this.quantity = 1;
    }
}
