/*
 * Loads a banner through the shared ad manager, places the returned view in the slot's container
 * and forwards every ad event to the listeners list. The container is read when each event
 * arrives, not when the request is made. With no container set, the banner is dropped while
 * listeners are still told of it.
 */
package com.ads.control.helper.banner

import ads.helper.BaseAdsHelper
import ads.helper2.ConfigOption
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads3.AdManager
import app.banner.AdEventListener
import com.google.android.gms.ads.LoadAdError

/**
 * One banner slot: the container stays hidden until a banner loads into it, and is hidden again
 * when the load fails or no banner may be shown.
 */
open class BannerAdHelper(
    val hostActivity: Activity,
    val fragment: LifecycleOwner,
    val configOption: ConfigOption,
) : BaseAdsHelper(hostActivity, fragment, configOption) {
    val listeners: MutableList<AdEventListener> = ArrayList()
    private var container: FrameLayout? = null

    fun setBannerContainer(container: FrameLayout) {
        this.container = container
        container.visibility = View.GONE
    }

    fun loadAd() = requestBanner()

    /**
     * Each call starts a new load. A cancelled helper only logs, and one that may not load hides
     * the slot without asking the manager.
     */
    fun requestBanner() {
        if (isCancelled()) {
            logNotExecuted("requestBanner")
            return
        }
        if (!canLoad()) {
            container?.visibility = View.GONE
            return
        }
        AdManager.getInstance().loadBannerAd(hostActivity, configOption.adUnitId, null, object : AdEventListener() {
            override fun onAdViewLoaded(adView: View) {
                container?.let {
                    // Old views are cleared first, so repeated loads leave one banner in the slot.
                    it.removeAllViews()
                    it.addView(adView)
                    it.visibility = View.VISIBLE
                }
                listeners.forEach { l -> l.onAdViewLoaded(adView) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container?.visibility = View.GONE
                listeners.forEach { l -> l.onAdFailedToLoad(error) }
            }

            // Handled like onAdFailedToLoad; only the listener method called differs.
            override fun onFailed(error: LoadAdError) {
                container?.visibility = View.GONE
                listeners.forEach { l -> l.onFailed(error) }
            }

            override fun onAdClicked() {
                listeners.forEach { l -> l.onAdClicked() }
            }

            override fun onAdShown() {
                listeners.forEach { l -> l.onAdShown() }
            }
        })
    }
}
