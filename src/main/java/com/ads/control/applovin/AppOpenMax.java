package com.ads.control.applovin;

import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * AppLovin app-open state: a = the app-open ad, g = an interstitial is on screen, h = the app-open
 * ad was clicked, i = the app-open ad is on screen.
 */
public final class AppOpenMax {
    private static AppOpenMax instance;
    public MaxAppOpenAd a;
    public boolean g;
    public boolean h;
    public boolean i;

    public static synchronized AppOpenMax b() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    /** The app-open ad was hidden or failed: it is off screen. */
    public final void a() {
        i = false;
    }
}
