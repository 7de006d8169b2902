// Stand-in for the AppLovin MAX SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

/** Never ready: each loadAd reports onAdLoadFailed (204 "No fill") once, on the main thread. */
public class MaxAppOpenAd extends NoFillFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
