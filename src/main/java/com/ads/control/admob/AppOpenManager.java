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
 * only when adConfig.appOpenEnabled. loadedAd is the ad of unit adUnitId; highFloorAd and
 * mediumFloorAd are the ads of units highFloorAdUnitId and mediumFloorAdUnitId; otherAd is an ad
 * of no stored unit, which only AppOpenCallback's kind 0 clears. isShowingAd: an app-open ad is on
 * screen. skipNextShow: the next return to the foreground shows nothing.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;
    public static boolean isShowingAd;
    public AppOpenAd loadedAd;
    public AppOpenAd mediumFloorAd;
    public AppOpenAd highFloorAd;
    public AppOpenAd otherAd;
    public String adUnitId;
    public String mediumFloorAdUnitId;
    public String highFloorAdUnitId;
    public Activity currentActivity;
    public Application application;
    public Dialog loadingDialog;
    public boolean enabled;
    public boolean skipNextShow;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Loads the app-open ad of unit adUnitId. */
    public final void loadAd() {
        if (application == null || adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                loadedAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                loadedAd = null;
            }
        });
    }

    /** After an app-open ad is dismissed: it is off screen and the next one loads. */
    public final void onAdClosed(boolean reload) {
        isShowingAd = false;
        loadedAd = null;
        if (reload) {
            loadAd();
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!enabled || skipNextShow || isShowingAd || currentActivity == null) {
            skipNextShow = false;
            return;
        }
        AppOpenAd ad = loadedAd;
        if (ad == null) {
            loadAd();
            return;
        }
        isShowingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdClosed(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                onAdClosed(true);
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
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
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
