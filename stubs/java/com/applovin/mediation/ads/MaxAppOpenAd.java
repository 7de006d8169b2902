// Stand-in for the AppLovin MAX SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.applovin.mediation.ads;

/** The app only calls loadAd, and makes no instance that could be loaded: nothing to report to. */
public class MaxAppOpenAd {
    public void loadAd() {
    }
}
