package com.talroza.elrino.languageopen.language.fragment

import androidx.fragment.app.Fragment
import app.ads3.AdCallback
import app.ads3.AdNetworkError
import com.talroza.elrino.languageopen.language.BaseLFOFragment
import com.talroza.elrino.languageopen.language.LanguageData
import com.talroza.elrino.languageopen.language.utils.LanguageUtils

/**
 * Listener of a language screen's native slot while it loads from the alternative ad unit. When
 * that ad fails, the screen's ad is loaded from the plain unit into [layoutId] and handed to the
 * slot through the screen's state. kind 0: the language list (LFOFragment); 1: the select screen.
 */
class HeartBeatRecord(
    private val fragment: Fragment,
    private val layoutId: Int,
    private val kind: Int,
) : AdCallback() {
    override fun onAdFailedToLoad(error: AdNetworkError?) {
        val activity = (fragment as BaseLFOFragment).myActivity
        if (kind == 0) {
            if (!LFOFragmentAdFailedToLoad()) return
            LanguageUtils.load(activity, LanguageData.config.title, layoutId, LanguageUtils.nativeAdState) {}
        } else {
            if (!LFOSelectAdFailedToLoad(fragment as LFOSelectFragment)()) return
            LanguageUtils.load(activity, LanguageData.config.nativeTitle, layoutId, LanguageUtils.selectAdState) {}
        }
    }
}
