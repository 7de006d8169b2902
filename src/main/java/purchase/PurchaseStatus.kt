/*
 * Static check of the billing manager's purchase state, read on each access.
 */
package purchase

import app.billing.BillingManager

object PurchaseStatus {
    @JvmStatic
    val isPurchased: Boolean
        get() = BillingManager.getInstance().isPurchased()
}
