/*
 * Keeps one shared instance, created on the first getInstance() call, that holds the context,
 * dialog, state number and native ad view the ad listeners read.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.dialog.AdConfig;

public final class AdManager {
    public static AdManager instance;
    public Context context;
    public AdConfig dialog;
    public int state;
    public MaxNativeAdView nativeAdView;

    public AdManager() {
        this.state = 0;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
