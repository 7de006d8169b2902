/*
 * A full-screen dialog over an activity that starts a banner ad load through AdManager and fills
 * its title and subtitle with localized strings. When the settings flag is on and the user has no
 * purchases, it passes a flow built from the adBanner stream to a helper, with this dialog as the
 * coroutine scope. The scope is created on the main dispatcher in the constructor and cancelled in
 * dismiss, after isDismissed is set and the ad container is emptied. onWindowFocusChanged
 * reapplies window settings on every focus change.
 */
package com.elrino.weatherapero.utils.ads.ad_open;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.ads3.AdManager;
import app.billing.BillingManager;
import callbacks.DialogAdCallback;
import contexts.TaskContext;
import app.databinding.SettingsBaseBinding;
import dispatch.MainDispatcherHolder;
import dispatch.ScopeHolder;
import display.WindowUtils;
import flows.FlowOps;
import functions.ValueAction;
import lazy.LazyValue;
import runtime.RuntimeUtils;
import scheduling.Scheduler;
import settings.SettingsStore;
import streams.ErrorHandlingFlow;
import streams.ValueStream;
import tasks.TaskDispatchers;
import tasks.TaskScope;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.App;
import app.callbacks.MaxAdCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.q_2;

public final class BannerAdDialog extends Dialog implements TaskScope {
    public static final int INITIAL_VALUE = 0;

    public final Activity activity;
    public final ValueStream adBanner;
    public final LazyValue binding$delegate;
    public final ValueAction onAdLoaded;
    public final ScopeHolder scope;
    /**
     * Starts false and is set to true as the first step of dismiss.
     */
    public final AtomicBoolean isDismissed;

    public BannerAdDialog(Activity activity, q_2 adBanner, ValueAction onAdLoaded) {
        super(activity, R.style.full_screen_dialog);
        this.activity = activity;
        this.adBanner = adBanner;
        this.onAdLoaded = onAdLoaded;
        Scheduler scheduler = TaskDispatchers.scheduler;
        // getCoroutineContext returns this scope's context, so work started with this dialog as
        // its scope runs on the main dispatcher until dismiss cancels it.
        this.scope = RuntimeUtils.createScope(MainDispatcherHolder.dispatcher);
        this.isDismissed = new AtomicBoolean(false);
        // Every later getBinding call reads the value held by this delegate, so it must be
        // assigned before the padding and listener setup below.
        this.binding$delegate = kotlin.a_2.d(new DialogResume$dialogWelcomeBackBinding$2(this));
        // Left and right padding use _19sdp and top and bottom use _8sdp, each resolved through
        // the binding root's resources.
        getBinding().txtTitle.setPadding(getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._19sdp), getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._8sdp), getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._19sdp), getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._8sdp));
        getBinding().txtTitle.setOnClickListener(new androidx.navigation.b_2(this, 10));
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        // getWindow can return null, so window setup runs only when a window exists.
        if (window != null) {
            WindowUtils.setupWindow(window);
        }
        // The load is requested before the purchase check below, so it runs even for users with
        // purchases; the callback receives this dialog.
        AdManager.getInstance().loadBannerAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, new DialogAdCallback(this));
        // The title and subtitle strings come from the context that MaxAdCallback.localizedContext
        // returns, not from the dialog's own context.
        Context context = MaxAdCallback.localizedContext(activity);
        getBinding().txtSubtitle.setText(context.getString( R.string.welcome_back));
        getBinding().txtTitle.setText(context.getString( R.string.get_start));
        // Each adBanner value passes through DialogResume$2 before reaching the collector, and the
        // stream is wrapped together with DialogResume$3.
        ErrorHandlingFlow it = new ErrorHandlingFlow(FlowOps.onEach(new DialogResume$2(this, null), adBanner), new DialogResume$3(null));
        App app = App.instance;
        // the banner is only collected when enabled and the user has no purchases
        if (!SettingsStore.getInstance().isEnabled() || BillingManager.getInstance().hasPurchases) {
            it = null;
        }
        if (it != null) {
            kotlinx.coroutines.flow.d.h(it, this);
            // Returning here skips the container clearing below, so the container is only emptied
            // when no collection starts.
            return;
        }
        // Any Throwable from removing views is caught, so construction always finishes.
        try {
            getBinding().flContainer.removeAllViews();
        } catch (Throwable th) {
            kotlin.a_2.b(th);
        }
    }

    @Override
    public final void dismiss() {
        this.isDismissed.set(true);
        try {
            getBinding().flContainer.removeAllViews();
        } catch (Throwable th) {
            kotlin.a_2.b(th);
        }
        // The scope is cancelled before super.dismiss, so collection started in the constructor
        // stops when the dialog closes.
        RuntimeUtils.cancelScope(this, null);
        super.dismiss();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (window != null) {
            Window window2 = getWindow();
            if (window2 != null) {
                // A status bar color of 0 is fully transparent in ARGB.
                window2.setStatusBarColor(0);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            // clear FLAG_FULLSCREEN
            attributes.flags &= -1025;
            window.setAttributes(attributes);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            WindowUtils.refreshWindow(window3);
        }
    }

    public final SettingsBaseBinding getBinding() {
        return (SettingsBaseBinding) this.binding$delegate.getValue();
    }

    @Override
    public final TaskContext getCoroutineContext() {
        return this.scope.context;
    }

    @Override
    public final void onBackPressed() {
        // Dialog.cancel ends in dismiss, so the overridden dismiss above still clears the
        // container and cancels the scope.
        cancel();
    }
}
