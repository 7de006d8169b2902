package app.billing;

import android.os.Bundle;
import android.widget.TextView;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.compose.SubActivity;

import j1.m;
import j1.n_2;
import j1.o_2;

import l6.k_2;

public final class BillingTestDialog extends k_2 {

    public final int type;
    public final o_2 product;
    public final h0.b_2 callback;
    public TextView titleView;
    public TextView descriptionView;
    public TextView idView;
    public TextView priceView;
    public TextView continueView;

    public BillingTestDialog(o_2 product, SubActivity subs, h0.b_2 callback) {
        super(subs);
        this.product = product;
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

        o_2 product = this.product;
        if (product != null) {
            titleView.setText(product.e);
            descriptionView.setText(product.f);
            idView.setText(product.c);
            if (type == 1) {
                priceView.setText(product.a().a);
            } else {
                priceView.setText(((m) ((n_2) product.i.get(0)).c.a.get(0)).a);
            }
            continueView.setOnClickListener(new DialogClickListener(this, 0));
            getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new DialogClickListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setLayout(-1, -2);
    }
}
