package com.bumptech.glide;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** AppLovin MAX callback of the ad glue: every event is a no-op unless overridden. */
public abstract class c {
    /** Clicked. */
    public void l() {
    }

    /** Hidden (closed). */
    public void m() {
    }

    /** Failed to load. */
    public void n(MaxError error) {
    }

    /** Failed to display. */
    public void o(MaxError error) {
    }

    /** Loaded. */
    public void p() {
    }

    /** Native ad loaded into its view. */
    public void q(MaxNativeAdView view, MaxAd ad) {
    }

    /** Reward earned. */
    public void r(MaxReward reward) {
    }
}
