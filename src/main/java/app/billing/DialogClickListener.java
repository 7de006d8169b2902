/*
 * Click handler for BillingTestDialog whose type chooses between confirming a test purchase and
 * just closing.
 */
package app.billing;

import android.view.View;


public final class DialogClickListener implements View.OnClickListener {

    // 0 confirms the test purchase, any other value just closes the dialog
    public final int type;
    public final BillingTestDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BillingTestDialog billingTestDialog = this.dialog;
                purchase.PurchaseListener callback = billingTestDialog.callback;
                // Without a callback, confirming only dismisses and records nothing; with one, the
                // manager's flag is set before the callback runs.
                if (callback != null) {
                    BillingManager.getInstance().hasPurchases = true;
                    String str = billingTestDialog.product.getProductId();
                    callback.finishWithResult();
                }
                // Dismissal comes after the callback, whether or not one was present.
                billingTestDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DialogClickListener(BillingTestDialog billingTestDialog, int i) {
        this.type = i;
        this.dialog = billingTestDialog;
    }
}
