/*
 * Loads interstitial ads for the splash activity through the AdManager singleton. loadInterstitial
 * starts SplashInterFactory$requestAd$1 in the activity's lifecycle scope with the ad id, this
 * loader and the given function. loadInterAd passes AdManager a callback that holds the
 * continuation it builds and returns what that continuation's t() gives. resumeSafely resumes a
 * continuation only when a check on its context passes.
 */
package com.elrino.weatherapero.ui.splash.ads;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads3.AdManager;
import app.callbacks.AdLoadCallback;

import com.elrino.weatherapero.ui.splash.SplashActivity;

import ld.b_2;

import pg.b0_2;
import pg.j_2;
import pg.k_2;

import app.coroutines.c;

public final class SplashAdLoader {

    /**
     * Both the context for AdManager requests and the owner of the lifecycle scope used by
     * loadInterstitial.
     */
    public final SplashActivity activity;

    public SplashAdLoader(SplashActivity activity) {
        b_2.w(activity, "activity");
        this.activity = activity;
    }

    // Suspends until the ad callback resumes the continuation.
    public static final Object loadInterAd(SplashAdLoader splashAdLoader, String str, c continuation) {
        k_2 cancellableContinuation = new k_2(1, b0_2.R(continuation));
        cancellableContinuation.u();
        AdManager adManager = AdManager.getInstance();
        SplashActivity splashActivity = splashAdLoader.activity;
        // The callback carries the continuation built above, so it can resume the suspended caller
        // when the load ends.
        AdLoadCallback callback = new AdLoadCallback(2, splashAdLoader, cancellableContinuation);
        adManager.loadInterstitialAd(splashActivity, str, callback);
        return cancellableContinuation.t();
    }

    public static final void resumeSafely(SplashAdLoader splashAdLoader, j_2 continuation, Object obj) {
        // Anything thrown while checking or resuming is caught and handed to kotlin.a_2.b instead
        // of reaching the caller.
        try {
            if (b_2.i0(continuation.getContext())) {
                continuation.resumeWith(obj);
            }
        } catch (Throwable th) {
            kotlin.a_2.b(th);
        }
    }

    public final void loadInterstitial(String str, zd.a_2 function0) {
        b_2.w(str, "idInter");
        b_2.m0(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new SplashInterFactory$requestAd$1(str, this, function0, null), 3);
    }
}
