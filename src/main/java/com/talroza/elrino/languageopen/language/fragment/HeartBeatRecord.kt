package com.talroza.elrino.languageopen.language.fragment

import app.ads3.AdCallback
import app.ads3.AdManager
import app.ads4.NativeWrapper
import com.google.firebase.messaging.o_2
import com.talroza.elrino.languageopen.language.BaseLFOFragment
import com.talroza.elrino.languageopen.language.LanguageData
import com.talroza.elrino.languageopen.language.utils.LanguageUtils

/**
 * Listens to a language screen's native slot that asks the high-floor unit (type 0: the list
 * screen, type 1: the select screen). When that unit gives no ad, the plain unit is asked and its
 * ad is posted to the screen's state, which hands it to the slot.
 */
class HeartBeatRecord(val fragment: BaseLFOFragment, val layoutId: Int, val type: Int) : AdCallback() {
    override fun onAdFailedToLoad(error: o_2?) {
        val canLoad: () -> Boolean =
            if (type == 0) LFOFragmentAdFailedToLoad else LFOSelectAdFailedToLoad(fragment as LFOSelectFragment)
        if (!canLoad()) return
        val adUnitId = if (type == 0) LanguageData.config.title else LanguageData.config.nativeTitle
        val state = if (type == 0) LanguageUtils.nativeAdState else LanguageUtils.selectAdState
        AdManager.getInstance().loadNativeAd(fragment.myActivity, adUnitId, layoutId, object : AdCallback() {
            override fun onNativeLoaded(nativeAd: NativeWrapper) {
                state.postValue(nativeAd)
            }
        })
    }
}
