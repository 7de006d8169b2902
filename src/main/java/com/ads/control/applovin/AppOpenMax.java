package com.ads.control.applovin;

import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * AppLovin app-open state: the app-open ad, whether an interstitial is on screen, whether the
 * app-open ad was clicked and whether it is on screen.
 */
public final class AppOpenMax {
    private static AppOpenMax instance;
    public MaxAppOpenAd appOpenAd;
    public boolean interstitialShowing;
    public boolean appOpenAdClicked;
    public boolean appOpenAdShowing;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    /** The app-open ad was hidden or failed: it is off screen. */
    public final void markAdOffScreen() {
        appOpenAdShowing = false;
    }
}
