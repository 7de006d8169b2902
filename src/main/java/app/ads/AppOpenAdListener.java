package app.ads;

import android.util.Log;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Keeps AppOpenMax's fields in step with app-open ad events and requests a new ad after each show
 * ends.
 */
public final class AppOpenAdListener implements MaxAdListener {
    public final AppOpenMax appOpenMax;

    public AppOpenAdListener(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        Log.d("AppOpenMax", "onAdClicked: ");
        AppOpenMax appOpenMax = this.appOpenMax;
        // appOpenAdClicked is set on click and never cleared by this listener.
        appOpenMax.appOpenAdClicked = true;
        appOpenMax.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AppOpenMax", "onAdDisplayFailed with error " + error.getMessage());
        AppOpenMax appOpenMax = this.appOpenMax;
        // A failed show runs the same reload steps as a normal hide: a new ad is requested through
        // appOpenAd, then markAdOffScreen() runs.
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.markAdOffScreen();
        appOpenMax.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        AppOpenMax appOpenMax = this.appOpenMax;
        // appOpenAdShowing is true from display until onAdHidden clears it. A failed display never
        // sets it.
        appOpenMax.appOpenAdShowing = true;
        Log.d("AppOpenMax", "onAdDisplayed: ");
        appOpenMax.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        Log.d("AppOpenMax", "onAdHidden: ");
        AppOpenMax appOpenMax = this.appOpenMax;
        // The reload is requested before appOpenAdShowing is cleared.
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.markAdOffScreen();
        appOpenMax.appOpenAdShowing = false;
        appOpenMax.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppOpenMax", "onAdDisplayFailed with error " + error.getMessage());
        AppOpenMax appOpenMax = this.appOpenMax;
        // A load failure calls markAdOffScreen() without requesting another ad, so no retry loop
        // starts here.
        appOpenMax.markAdOffScreen();
        appOpenMax.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppOpenMax", "onAdLoaded: ");
        this.appOpenMax.getClass();
    }
}
