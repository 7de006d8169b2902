/*
 * Maps owner lifecycle events onto the helper. The ad callback is in the manager's listener set
 * from ON_START to ON_STOP. Views are hidden on create when the helper is inactive, and loading
 * resumes on resume if nothing was requested yet.
 */
package com.ads.control.helper.adnative

import androidx.lifecycle.Lifecycle

internal class LifecycleEventHandler(private val helper: NativeAdHelper) {

    suspend fun onEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Skipped when the manager returns no listener holder for this config.
                with(helper) { adsManager.getListeners(config) }?.let { it.listeners.add(helper.adCallback) }
            }

            Lifecycle.Event.ON_STOP -> {
                with(helper) { adsManager.getListeners(config) }?.let { it.listeners.remove(helper.adCallback) }
            }

            else -> {}
        }
        if (event == Lifecycle.Event.ON_CREATE && !helper.isActive()) {
            helper.container?.let { helper.setVisible(it, false) }
            helper.shimmer?.let { helper.setVisible(it, false) }
        }
        if (event == Lifecycle.Event.ON_RESUME && !helper.isRequested() && helper.canShowAd()) {
            helper.resumeLoad()
        }
    }
}
