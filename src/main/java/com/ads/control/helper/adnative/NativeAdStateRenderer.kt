/*
 * Applies each load state to the container and shimmer views. For a Loaded state with showOnLoad
 * set, it places the ad in the container, either by inflating and binding a GMS native ad view or
 * by moving an already built view. After any Loaded state, it hands the retry option to the
 * preload handler when retry is enabled, whether or not the ad was shown.
 */
package com.ads.control.helper.adnative

import app.ads3.AdManager
import app.ads2.AdManager as AdmobNativeHelper
import admob.MediaViewTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.accurate.weather.forecast.weather.live.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Objects
import app.ads.nativeload.Empty
import app.ads.nativeload.Idle
import app.ads.nativeload.LoadState
import app.ads.nativeload.Loaded

internal class NativeAdStateRenderer(private val helper: NativeAdHelper) {

    fun render(state: LoadState) {
        // The container shows for every state except Idle once a request was made, and the shimmer
        // shows only for Empty while the helper holds no state. Example: Loading with a request
        // made shows the container and hides the shimmer.
        helper.container?.let { helper.setVisible(it, state !is Idle && helper.isRequested()) }
        helper.shimmer?.let { helper.setVisible(it, state is Empty && helper.state == null) }
        if (state !is Loaded) return
        // Needs both views. Without them, or with showOnLoad false, nothing is bound, but the
        // preload step below still runs.
        if (helper.showOnLoad && helper.container != null && helper.shimmer != null) {
            val adManager = AdManager.getInstance()
            val wrapper = state.adNative
            val container = helper.container!!
            val shimmer = helper.shimmer!!
            val nativeAd = wrapper.admobNativeAd
            val activity = helper.activity
            val nativeView = wrapper.nativeView
            // With neither form of ad present, only the shimmer is hidden; the tester toast and
            // the preload step still run.
            if (nativeAd == null && nativeView == null) {
                shimmer.visibility = View.GONE
                Log.e("ElrinoAd", "populateNativeAdView failed : native is not loaded ")
            } else {
                // 0: inflate and bind a GMS native ad, 1: show the already built native view
                when (adManager.adConfig.mediationProvider) {
                    0 -> {
                        // Inflated without a parent, so root layout params are not resolved. The
                        // layout's root must be a NativeAdView or this cast throws outside any
                        // catch.
                        val adView = LayoutInflater.from(activity).inflate(wrapper.layoutId, null) as NativeAdView
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                        container.visibility = View.VISIBLE
                        val admobHelper = AdmobNativeHelper.getInstance()
                        val ad = wrapper.admobNativeAd
                        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                        if (adView.mediaView != null) {
                            // Posted to run one second later, after the rest of this bind.
                            adView.mediaView!!.postDelayed(MediaViewTask(0, admobHelper, adView), 1000L)
                        }
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById(R.id.ad_price)
                        adView.starRatingView = adView.findViewById(R.id.ad_stars)
                        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
                        // Each asset is filled in its own try, so a missing id or a wrong view
                        // type in the layout skips only that asset and prints the trace.
                        try {
                            (adView.headlineView as TextView).text = ad.headline
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // A missing asset leaves its view INVISIBLE, keeping its space; only a
                            // missing icon is set GONE and collapses.
                            if (ad.body == null) {
                                adView.bodyView!!.visibility = View.INVISIBLE
                            } else {
                                adView.bodyView!!.visibility = View.VISIBLE
                                (adView.bodyView as TextView).text = ad.body
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (ad.callToAction == null) {
                                // requireNonNull throws when the layout has no such view, and the
                                // catch turns that into a skipped asset.
                                Objects.requireNonNull(adView.callToActionView)!!.visibility = View.INVISIBLE
                            } else {
                                Objects.requireNonNull(adView.callToActionView)!!.visibility = View.VISIBLE
                                (adView.callToActionView as TextView).text = ad.callToAction
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (ad.icon == null) {
                                Objects.requireNonNull(adView.iconView)!!.visibility = View.GONE
                            } else {
                                (adView.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                                adView.iconView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (ad.price == null) {
                                Objects.requireNonNull(adView.priceView)!!.visibility = View.INVISIBLE
                            } else {
                                Objects.requireNonNull(adView.priceView)!!.visibility = View.VISIBLE
                                (adView.priceView as TextView).text = ad.price
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (ad.starRating == null) {
                                Objects.requireNonNull(adView.starRatingView)!!.visibility = View.INVISIBLE
                            } else {
                                (Objects.requireNonNull(adView.starRatingView) as RatingBar).rating =
                                    ad.starRating!!.toFloat()
                                adView.starRatingView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (ad.advertiser == null) {
                                adView.advertiserView!!.visibility = View.INVISIBLE
                            } else {
                                (adView.advertiserView as TextView).text = ad.advertiser
                                adView.advertiserView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Bound only after every asset view is assigned and filled. The container
                        // is then emptied so it holds just this ad view.
                        adView.setNativeAd(ad)
                        container.removeAllViews()
                        container.addView(adView)
                    }

                    // Provider values other than 0 and 1 add no view and leave the container as it
                    // was.
                    1 -> {
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                        container.visibility = View.VISIBLE
                        container.removeAllViews()
                        // A view can have only one parent, so the built view is detached from any
                        // earlier parent before being added; this clears all of that parent's
                        // children.
                        if (nativeView.parent != null) {
                            (nativeView.parent as ViewGroup).removeAllViews()
                        }
                        container.addView(nativeView)
                    }
                }
            }
            // The tester toast is posted to the UI thread and names the ad unit.
            if (AdManager.getInstance().isShowMessageTester) {
                activity.runOnUiThread {
                    Toast.makeText(activity, "Show native : " + helper.config.adUnitId, Toast.LENGTH_LONG).show()
                }
            }
        }
        val showAdsOptionHandler = ShowAdsOptionHandler(helper)
        // Passes the retry option, so preloading follows that option's enabled flag and target.
        if (helper.retryEnabled) {
            showAdsOptionHandler.invoke(helper.retryState)
        }
    }
}
