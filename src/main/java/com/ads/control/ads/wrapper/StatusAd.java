package com.ads.control.ads.wrapper;

/** Load status of a wrapped ad. */
public enum StatusAd {
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL
}
