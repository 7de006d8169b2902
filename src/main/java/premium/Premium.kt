package premium

import android.content.Context
import app.billing.BillingManager

/** Whether the user owns the premium product. */
fun Context.isProVersion(): Boolean = BillingManager.getInstance().isPurchased()
