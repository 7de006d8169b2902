/*
 * Shows a full-screen landing dialog on leaving, with a banner ad. It owns a coroutine scope and
 * registers itself in the shared openDialogs list when constructed. show starts a coroutine on
 * that scope, onStart loads the banner and sets the window to immersive full screen, and dismiss
 * undoes the registration, ends scope work and runs the caller's callback. Binding and banner
 * helper are created lazily on first use.
 */
package com.elrino.weatherapero.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.App;
import com.elrino.weatherapero.ui.home.HomeFragment;

import java.util.ArrayList;

import app.databinding.SplashBaseBinding;

import contexts.ScopeContext;

import coroutines.CoroutineScopeOwner;
import coroutines.DefaultInstances;

import delegates.LazyValue;

import dialoghelpers.LandingPageDialog;

import functions.Callback;

import listeners.Dismissable;

import logging.Logger2;

import runtime.RuntimeUtils;

import scopes.ScopeHolder;
import scopes.ScopeJobs;

import settings.SettingsStore;

import windows.WindowUtils;

public final class LandingPageExitDialog extends DialogFragment implements Dismissable, CoroutineScopeOwner {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final Callback onDismiss;
    /**
     * A scope built from ScopeJobs.defaultContext and owned by this dialog. getCoroutineContext
     * exposes it, and both show and dismiss pass this dialog as the scope owner.
     */
    public final ScopeHolder coroutineScope;
    public final LazyValue binding$delegate;
    public final LazyValue bannerAdHelper$delegate;

    public LandingPageExitDialog(Activity activity, HomeFragment lifecycleOwner, Callback onDismiss) {
        super();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.onDismiss = onDismiss;
        Logger2 logger = DefaultInstances.logger;
        this.coroutineScope = RuntimeUtils.newScope(ScopeJobs.defaultContext);
        App app = App.instance;
        // Register this dialog in the shared list of open dialogs
        ArrayList openDialogs = SettingsStore.getShared().openDialogs;
        // The contains check stops the same dialog from being listed twice.
        if (!openDialogs.contains(this)) {
            openDialogs.add(this);
        }
        this.binding$delegate = kotlin.a_2.d(new DialogLandingPageExit$binding$2(this));
        this.bannerAdHelper$delegate = kotlin.a_2.d(new DialogLandingPageExit$bannerAdHelper$2(this));
    }

    @Override
    public final void dismiss() {
        // Scope work is cancelled first, before the list entry and the fragment are removed.
        RuntimeUtils.cancel(this, null);
        App app = App.instance;
        ArrayList openDialogs = SettingsStore.getShared().openDialogs;
        // Removing only when present keeps dismiss harmless if it runs a second time.
        if (openDialogs.contains(this)) {
            openDialogs.remove(this);
        }

        // Each step has its own try block, so a throw from super.dismiss still lets onDismiss run,
        // and errors from either go to kotlin.a_2.b instead of propagating.
        try {
            super.dismiss();
        } catch (Throwable error) {
            kotlin.a_2.b(error);
        }

        try {
            this.onDismiss.invoke();
        } catch (Throwable error) {
            kotlin.a_2.b(error);
        }

    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineScope.context;
    }

    @Override
    public final int getTheme() {
        return R.style.full_screen_dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the lazy binding here creates it on first use, and onStart later gets the same
        // instance.
        View root = ((SplashBaseBinding)this.binding$delegate.getValue()).getRoot();
        return root;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        LazyValue bannerAdHelper = this.bannerAdHelper$delegate;
        com.ads.control.helper.banner.BannerAdHelper helper = (com.ads.control.helper.banner.BannerAdHelper)bannerAdHelper.getValue();
        FrameLayout bannerContainer = ((SplashBaseBinding)this.binding$delegate.getValue()).bannerContainer;
        // The banner container is attached before requestBanner so the banner has a view to render
        // into.
        helper.setBannerContainer(bannerContainer);
        ((com.ads.control.helper.banner.BannerAdHelper)bannerAdHelper.getValue()).requestBanner();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setStatusBarColor(0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Masking with -1025 clears flag bit 1024 and keeps every other window flag.
                attributes.flags &= -1025;
                window.setAttributes(attributes);
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
                WindowUtils.hideSystemBars(window);
                WindowUtils.applyImmersive(window);
            }
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Supplies a LandingPageDialog built from this fragment and the activity instead of the
        // default Dialog.
        return new LandingPageDialog(this, this.activity);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The coroutine is launched on this dialog as scope owner, the same owner dismiss passes
        // to RuntimeUtils.cancel.
        RuntimeUtils.launch(this, DefaultInstances.dispatcher, null, new DialogLandingPageExit$delay5sToExit$1(this, null), 2);
    }
}
