package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob app-open ads on return to the foreground. Registered by app.ads3.AdManager.initAdsNetwork
 * only when adConfig.appOpenEnabled. Fields: a = the loaded ad, f = its unit id, g/h = the high
 * and medium floor unit ids, i = the current activity, j = the application, w = the loading
 * dialog, o_3 = enabled, r = disabled for the next return, y = an app-open ad is on screen.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;
    public static boolean y;
    public AppOpenAd a;
    public AppOpenAd b;
    public AppOpenAd c_3;
    public AppOpenAd d;
    public String f;
    public String g;
    public String h;
    public Activity i;
    public Application j;
    public Dialog w;
    public boolean o_3;
    public boolean r;

    public static synchronized AppOpenManager d() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Loads the app-open ad of unit f. */
    public final void b() {
        if (j == null || f == null || f.isEmpty()) {
            return;
        }
        AppOpenAd.load(j, f, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                a = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                a = null;
            }
        });
    }

    /** After an app-open ad is dismissed: it is off screen and the next one loads. */
    public final void c(boolean reload) {
        y = false;
        a = null;
        if (reload) {
            b();
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!o_3 || r || y || i == null) {
            r = false;
            return;
        }
        AppOpenAd ad = a;
        if (ad == null) {
            b();
            return;
        }
        y = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                c(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                c(true);
            }
        });
        ad.show(i);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        i = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        i = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (i == activity) {
            i = null;
        }
    }
}
