package app.billing;

import android.view.View;

import com.elrino.weatherapero.ui.compose.SubActivity;

public final class DialogClickListener implements View.OnClickListener {

    // 0 confirms the test purchase, any other value just closes the dialog
    public final int type;
    public final BillingTestDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BillingTestDialog billingTestDialog = this.dialog;
                h0.b_2 callback = billingTestDialog.callback;
                if (callback != null) {
                    BillingManager.getInstance().hasPurchases = true;
                    String str = billingTestDialog.product.c;
                    ((SubActivity) callback).finishWithResult();
                }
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
