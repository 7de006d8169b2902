/*
 * Forwards an AdMob interstitial load result to the app's AdEventListener. A loaded ad goes to
 * onInterstitialLoaded and a failure goes to onAdFailedToLoad, with no state kept between calls.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.adcallback.AdEventListener;

/** Load callback of an AdMob interstitial, forwarded to the glue's listener. */
public final class ApiSearchAdapter extends InterstitialAdLoadCallback {
    public final AdEventListener listener;
    public final Context context;

    public ApiSearchAdapter(AdEventListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The listener must not be null, because neither forward checks it.
        listener.onInterstitialLoaded(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(loadAdError);
    }
}
