package com.talroza.elrino.languageopen.language.utils

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.ads3.AdCallback
import app.ads3.AdManager
import app.ads4.NativeWrapper
import com.google.firebase.messaging.o_2

/**
 * The native ads of the language screens. Each state starts empty (null), so a screen's own slot
 * loads its ad itself until an ad loaded here is posted.
 */
object LanguageUtils {
    /** The ad of the first list screen. */
    val nativeAdState = MutableLiveData<NativeWrapper?>(null)

    /** The ad of the select screen, loaded ahead while the list is shown. */
    val selectAdState = MutableLiveData<NativeWrapper?>(null)

    /** Loads the select screen's ad from the high-floor unit, then from the plain unit if none came. */
    fun loadNativeAd(activity: Activity, highAdUnitId: String, adUnitId: String, layoutId: Int, canLoad: () -> Boolean) {
        if (!canLoad()) return
        AdManager.getInstance().loadNativeAd(activity, highAdUnitId, layoutId, object : AdCallback() {
            override fun onNativeLoaded(nativeAd: NativeWrapper) {
                selectAdState.postValue(nativeAd)
            }

            override fun onAdFailedToLoad(error: o_2?) {
                loadSimpleNativeAd(activity, adUnitId, layoutId, canLoad)
            }
        })
    }

    /** Loads the select screen's ad from one unit. */
    fun loadSimpleNativeAd(activity: Activity, adUnitId: String, layoutId: Int, canLoad: () -> Boolean) {
        if (!canLoad()) return
        AdManager.getInstance().loadNativeAd(activity, adUnitId, layoutId, object : AdCallback() {
            override fun onNativeLoaded(nativeAd: NativeWrapper) {
                selectAdState.postValue(nativeAd)
            }
        })
    }
}
