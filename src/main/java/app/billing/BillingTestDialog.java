/*
 * Bottom sheet used in place of the store screen: onCreate binds the views, fills them from the
 * product and wires two DialogClickListener instances, type 0 on the continue text and type 1 on
 * the area outside the sheet, so confirming reports a purchase and tapping outside only closes.
 */
package app.billing;

import android.os.Bundle;
import android.widget.TextView;

import com.accurate.weather.forecast.weather.live.R;
import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import purchase.PurchaseListener;

public final class BillingTestDialog extends BottomSheetDialog {

    public final int type;
    public final ProductDetails product;
    public final PurchaseListener callback;
    public TextView titleView;
    public TextView descriptionView;
    public TextView idView;
    public TextView priceView;
    public TextView continueView;

    public BillingTestDialog(ProductDetails product, Activity subs, PurchaseListener callback) {
        super(subs);
        this.product = product;
        // Fixed at 1, so onCreate takes the price from the one-time offer details.
        this.type = 1;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_billing_test);
        titleView = (TextView) findViewById(R.id.txtTitle);
        descriptionView = (TextView) findViewById(R.id.txtDescription);
        idView = (TextView) findViewById(R.id.txtId);
        priceView = (TextView) findViewById(R.id.txtPrice);
        continueView = (TextView) findViewById(R.id.txtContinuePurchase);

        ProductDetails product = this.product;
        // With a null product the views keep their layout text and neither click listener is
        // attached.
        if (product != null) {
            titleView.setText(product.getTitle());
            descriptionView.setText(product.getDescription());
            idView.setText(product.getProductId());
            if (type == 1) {
                priceView.setText(product.getOneTimePurchaseOfferDetails().getFormattedPrice());
            } else {
                priceView.setText(product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
            continueView.setOnClickListener(new DialogClickListener(this, 0));
            // touch_outside is BottomSheetDialog's own scrim view; replacing its listener sends an
            // outside tap to the type 1 handler.
            getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new DialogClickListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height of the content.
        getWindow().setLayout(-1, -2);
    }
}
