/*
 * Presents the exit-confirmation popup as a non-cancelable DialogFragment. onCreateView inflates
 * the layout and keeps the binding. onViewCreated depends on that binding: it logs a view event,
 * chooses between two button layouts from a stored preference, wires five buttons to a shared
 * listener by index, and points a lazily created native-ad helper at the ad frame and shimmer
 * placeholder before requesting an ad.
 */
package com.elrino.weatherapero.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.nativeload.Stopped;

import app.databinding.ExitDialogBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import dialoghelpers.ExitAppClickListener;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

import utils.ContextUtils;

public final class ExitAppDialog extends DialogFragment {
    public static final String TAG = "ExitAppDialog";
    /**
     * This is assigned only in onCreateView, so it is null until the fragment's view exists.
     */
    public ExitDialogBaseBinding binding;
    public final Activity activity;
    public final Function0<Unit> onDismiss;
    /**
     * The helper is created on first access, and both later reads return the same instance.
     */
    public final Lazy<com.ads.control.helper.adnative.NativeAdHelper> nativeAdHelper$delegate;

    public ExitAppDialog(Activity activity, Function0<Unit> onDismiss) {
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.nativeAdHelper$delegate = LazyKt.lazy(new ExitAppDialogNativeAdHelper2(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the dialog's default frame, so the layout controls the whole
        // look.
        this.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExitDialogBaseBinding inflated = (ExitDialogBaseBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_exit_app, container, false, DataBindingUtil.getDefaultComponent());
        this.binding = inflated;
        // Back presses and outside taps do not dismiss this dialog, so only its buttons can close
        // it.
        this.setCancelable(false);
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        super.onViewCreated(view, savedInstanceState);
        Context context = this.activity;
        ContextUtils.initialize(context);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // The view event is logged only when the shared analytics instance has been set up.
        if (analytics != null) {
            AnalyticsLogger.INSTANCE.logEvent(analytics, "popup_exit_view");
        }

        // Reads "popup_out_app" from the "data" preferences and defaults to "exitcancel".
        String popupOutApp = context.getSharedPreferences("data", 0).getString("popup_out_app", "exitcancel");
        // A null value is treated as "exitcancel". That value shows the exit-cancel layout, and
        // any other string shows the llExit layout instead.
        if (Intrinsics.areEqual(popupOutApp == null ? "exitcancel" : popupOutApp, "exitcancel")) {
            this.binding.llExit.setVisibility(View.GONE);
            this.binding.ctlExitCancel.setVisibility(View.VISIBLE);
        } else {
            this.binding.llExit.setVisibility(View.VISIBLE);
            this.binding.ctlExitCancel.setVisibility(View.GONE);
        }

        // All five buttons share one listener class and are told apart by indexes 0 to 4. Both
        // layouts' buttons are wired whichever layout is visible.
        this.binding.txtYesOption.setOnClickListener(new ExitAppClickListener(this, 0));
        this.binding.txtCancel.setOnClickListener(new ExitAppClickListener(this, 1));
        this.binding.txtNoOption.setOnClickListener(new ExitAppClickListener(this, 2));
        this.binding.txtYes.setOnClickListener(new ExitAppClickListener(this, 3));
        this.binding.txtNo.setOnClickListener(new ExitAppClickListener(this, 4));
        com.ads.control.helper.adnative.NativeAdHelper nativeAdHelper = (com.ads.control.helper.adnative.NativeAdHelper)this.nativeAdHelper$delegate.getValue();
        FrameLayout frameContent = this.binding.adFrame;
        // The ad container and shimmer container are attached before requestAds, so both are in
        // place when the request starts.
        nativeAdHelper.setAdContainer(frameContent);
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout)this.binding.includeShimmer.shimmerContainerNative;
        nativeAdHelper.setShimmerContainer(shimmerContainer);
        ((com.ads.control.helper.adnative.NativeAdHelper)this.nativeAdHelper$delegate.getValue()).requestAds(Stopped.INSTANCE);
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_Dialog;
    }

}
