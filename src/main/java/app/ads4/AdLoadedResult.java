/*
 * Holds whichever network's interstitial was loaded, plus a status that starts at AD_INIT. isReady
 * and isAdAvailable both just return isLoaded.
 */
package app.ads4;

import com.ads.control.ads.wrapper.StatusAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A loaded interstitial of either network. */
public final class AdLoadedResult {
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StatusAd status = StatusAd.AD_INIT;

    public final boolean isLoaded() {
        // An AdMob ad counts as loaded whenever it is set. A MAX ad counts only while its own
        // isReady is true.
        return interstitialAd != null || (maxInterstitialAd != null && maxInterstitialAd.isReady());
    }

    public final boolean isReady() {
        return isLoaded();
    }

    public final boolean isAdAvailable() {
        return isLoaded();
    }
}
