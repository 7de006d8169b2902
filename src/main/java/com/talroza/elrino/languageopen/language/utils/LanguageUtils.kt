package com.talroza.elrino.languageopen.language.utils

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.ads3.AdCallback
import app.ads3.AdManager
import app.ads4.NativeWrapper
import app.ads3.AdNetworkError

/**
 * Native ads of the language screens, loaded ahead of the screen that shows them. A state holds
 * the loaded ad, or null while none has come: the screen's own slot then loads one itself.
 */
object LanguageUtils {
    /** The language list's ad. */
    val nativeAdState = MutableLiveData<NativeWrapper?>(null)

    /** The select screen's ad, loaded while the list is shown. */
    val selectAdState = MutableLiveData<NativeWrapper?>(null)

    /** Loads the select screen's ad from [altAdUnitId] and, when that fails, from [adUnitId]. */
    fun loadNativeAd(
        activity: Activity,
        altAdUnitId: String,
        adUnitId: String,
        layoutId: Int,
        shouldLoad: () -> Boolean,
    ) {
        if (!shouldLoad()) return
        load(activity, altAdUnitId, layoutId, selectAdState) {
            load(activity, adUnitId, layoutId, selectAdState) {}
        }
    }

    /** Loads the select screen's ad from [adUnitId]. */
    fun loadSimpleNativeAd(activity: Activity, adUnitId: String, layoutId: Int, shouldLoad: () -> Boolean) {
        if (!shouldLoad()) return
        load(activity, adUnitId, layoutId, selectAdState) {}
    }

    internal fun load(
        activity: Activity,
        adUnitId: String,
        layoutId: Int,
        state: MutableLiveData<NativeWrapper?>,
        onFailed: () -> Unit,
    ) {
        AdManager.getInstance().loadNativeAd(activity, adUnitId, layoutId, object : AdCallback() {
            override fun onNativeLoaded(nativeAd: NativeWrapper) {
                state.postValue(nativeAd)
            }

            override fun onAdFailedToLoad(error: AdNetworkError?) {
                onFailed()
            }
        })
    }
}
