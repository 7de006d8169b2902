package com.ads.control.funtion;

/** Ad format, as reported with ad revenue. */
public enum AdType {
    INTERSTITIAL,
    NATIVE,
    BANNER,
    REWARDED,
    APP_OPEN
}
