/*
 * Acts on one ad request while the helper is active. Stop and pause requests trigger a reload or a
 * new request, and a Ready request publishes its ad directly. An inactive helper only resumes
 * loading when it is not paused and holds no state.
 */
package com.ads.control.helper.adnative

import kotlinx.coroutines.flow.update
import app.ads.nativeload.Empty
import app.ads.nativeload.LoadStateBase
import app.ads.nativeload.Paused
import app.ads.nativeload.Ready
import app.ads.nativeload.Stopped
import request.AdRequest

internal class RequestAdsHandler(
    private val helper: NativeAdHelper,
    private val request: AdRequest,
) {

    suspend fun run() {
        if (helper.isActive()) {
            helper.logInfo("requestAds($request)")
            if (request is LoadStateBase) {
                // Marks a request in flight, and leaves the flag unchanged if it is already true.
                // Other LoadStateBase kinds only set this flag.
                helper.requesting.compareAndSet(false, true)
                when (request) {
                    is Stopped -> {
                        helper.reloadAd()
                    }

                    is Paused -> {
                        // Paused reloads only when retry is enabled and its option uses
                        // preloading; otherwise a new ad is requested.
                        if (helper.retryEnabled && helper.retryState.usePreload) {
                            helper.reloadAd()
                        } else {
                            helper.requestNewAd()
                        }
                    }
                }
            } else if (request is Ready) {
                helper.requesting.compareAndSet(false, true)
                // Passes through Empty before Loaded, as the poll step does when its queue drains.
                helper.liveState.update { Empty }
                helper.setAndUpdateNativeLoaded(request.nativeAd)
            }
        } else if (!helper.isPaused() && helper.state == null) {
            helper.resumeLoad()
        }
    }
}
