package com.ads.control.helper.adnative.params;

/** The ad network a native ad came through, for picking a layout made for it. */
public enum AdNativeMediation {
    FACEBOOK
}
