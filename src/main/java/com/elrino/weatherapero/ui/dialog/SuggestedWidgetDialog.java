/*
 * Shows a frameless dialog suggesting that the user add a widget. The content comes from a lazily
 * created binding. onCreate makes the window transparent and untitled, sets the binding's root as
 * content, and attaches one listener class with a different index to each of the add, close and
 * later buttons.
 */
package com.elrino.weatherapero.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.main.MainNewActivity;

import app.databinding.SuggestedWidgetDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import dialoghelpers.SuggestedWidgetClickListener;

import kotlin.jvm.functions.Function0;

import utils.ContextUtils;

public final class SuggestedWidgetDialog extends Dialog {
    public final Context context;
    public final Function0<Unit> callback;
    public final Lazy<SuggestedWidgetDialogBinding> binding$delegate;

    public SuggestedWidgetDialog(MainNewActivity activity, Function0<Unit> callback) {
        super(activity, R.style.Theme_Dialog);
        this.context = activity;
        this.callback = callback;
        this.binding$delegate = LazyKt.lazy(new SuggestedWidgetDialogBinding2(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextUtils.initialize(this.context);
        Window window = this.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            // FEATURE_NO_TITLE must be requested before setContentView, because Android refuses
            // feature requests after content is added.
            window2.requestFeature(1);
        }

        Lazy<SuggestedWidgetDialogBinding> binding = this.binding$delegate;
        this.setContentView(binding.getValue().rootView);
        // The lazy returns the same binding that was just used for setContentView, so these
        // listeners are attached to the views on screen.
        SuggestedWidgetDialogBinding value = binding.getValue();
        // Indexes 0, 1 and 2 tell the shared listener which button was pressed.
        value.addButton.setOnClickListener(new SuggestedWidgetClickListener(this, 0));
        value.closeButton.setOnClickListener(new SuggestedWidgetClickListener(this, 1));
        value.laterButton.setOnClickListener(new SuggestedWidgetClickListener(this, 2));
    }
}
