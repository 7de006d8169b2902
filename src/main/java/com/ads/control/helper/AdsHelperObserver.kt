package com.ads.control.helper

import ads.helper.BaseAdsHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands the owner's lifecycle events to the helper; after ON_DESTROY the helper is cancelled. */
class AdsHelperObserver(private val helper: BaseAdsHelper) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        helper.lifecycleEvents.value = event
        if (event == Lifecycle.Event.ON_DESTROY) {
            helper.cancelled.set(true)
        }
    }
}
