/*
 * Shows a frameless dialog that reports whether adding a widget worked. The content comes from a
 * lazily created binding. onCreate makes the window transparent and untitled, installs the
 * binding's root view, then chooses a failure or success message from status and wires the close
 * and retry buttons.
 */
package com.elrino.weatherapero.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.accurate.weather.forecast.weather.live.R;

import app.databinding.AddWidgetStatusBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import dialoghelpers.DialogClickListener;

import kotlin.jvm.functions.Function0;

import utils.ContextUtils;

public final class AddWidgetStatusDialog extends Dialog {
    public final Context context;
    public final int status;
    public final Function0<Unit> callback;
    /**
     * Creating the binding is deferred until getBinding first asks for it, and later calls get the
     * same instance.
     */
    public final Lazy<AddWidgetStatusBinding> binding$delegate;

    public AddWidgetStatusDialog(Context context, int status, Function0<Unit> callback) {
        super(context, R.style.Theme_Dialog_80);
        this.context = context;
        this.status = status;
        this.callback = callback;
        this.binding$delegate = LazyKt.lazy(new AddWidgetStatusDialogBinding2(this));
    }

    public final AddWidgetStatusBinding getBinding() {
        return this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextUtils.initialize(this.context);
        Window window = this.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            // FEATURE_NO_TITLE has to be requested before setContentView below, because Android
            // rejects feature requests once content has been added.
            window2.requestFeature(1);
        }

        this.setContentView(this.getBinding().rootView);
        // A status of 1 shows the failure text and any other value shows the success text.
        if (this.status == 1) {
            this.getBinding().titleText.setText(this.context.getString(R.string.add_widget_fail));
            this.getBinding().descriptionText.setText(this.context.getString(R.string.try_again_a_few_minutes));
        } else {
            this.getBinding().titleText.setText(this.context.getString(R.string.successfully));
            this.getBinding().descriptionText.setText(this.context.getString(R.string.description_add_widget_success));
        }

        this.getBinding();
        // The close button and the retry button get the same listener type with distinct indexes,
        // 0 and 1.
        this.getBinding().closeButton.setOnClickListener(new DialogClickListener(this, 0));
        this.getBinding().retryButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
