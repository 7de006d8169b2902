package com.talroza.elrino.languageopen.language.fragment

import androidx.fragment.app.Fragment
import app.ads3.AdCallback
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen

/**
 * Hears the native ad of a language screen (kind 0: the first list, 1: the select list) drawn in
 * [layoutId]. A click leaves the app for the ad, so the app-open ad is skipped on the way back.
 */
class LfoNativeAdListener(val fragment: Fragment, val layoutId: Int, val kind: Int) : AdCallback() {
    override fun onAdClicked() {
        AdOpen.skipNextAd()
    }
}
