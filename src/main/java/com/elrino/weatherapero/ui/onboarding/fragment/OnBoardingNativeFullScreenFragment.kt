/*
 * Shows one full-screen native ad page inside onboarding. newInstance stores a page type in the
 * arguments, and pageType reads it back. The first access to nativeAdHelper, from onViewInflated,
 * picks the ad unit and an enabled flag for that page type, then builds a helper bound to the host
 * activity and this fragment. onViewInflated hands the helper its ad and shimmer containers before
 * calling load. The timer field is cancelled in onDestroy before the base class runs its own
 * teardown.
 */
package com.elrino.weatherapero.ui.onboarding.fragment

import nativead.NativeAdConfig
import com.elrino.weatherapero.App
import android.content.Context
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.weatherapero.core.BaseFragment
import app.databinding.BannerBinding
import java.util.Timer
import app.ads.nativeload.Stopped
import nativeloading.ViewNativeLoadingComponent
import onboarding.NativeFullScreenAdListener
import onboarding.OnBoardingNativeViewModel

class OnBoardingNativeFullScreenFragment :
    BaseFragment<BannerBinding, OnBoardingNativeViewModel>(
        OnBoardingNativeViewModel::class.java,
        R.layout.fragment_on_boarding_native_full_screen
    ) {
    private val timer = Timer()

    private val nativeAdHelper: NativeAdHelper? by lazy {
        // "PAGE_2" selects the second ad unit and its own preference key. Any other value,
        // including the "PAGE_1" default, takes the else branch.
        val nativeAdConfig = if (pageType == "PAGE_2") {
            NativeAdConfig(
                "YOUR_NATIVE_OB_FULL_SCR_AD_UNIT_ID",
                R.layout.layout_native_on_boarding_full_screen,
                !BillingManager.getInstance().isPurchased && App.adsConfig().canShowAds() && hostActivity.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).getBoolean("native_ob_full_scr", true) && pageType == "PAGE_2"
            )
        } else {
            // Here the trailing check requires exactly "PAGE_1". An unexpected page type such as
            // "PAGE_3" therefore builds a config with showing disabled.
            NativeAdConfig(
                "YOUR_NATIVE_FULL_SCR_OB1_AD_UNIT_ID",
                R.layout.layout_native_on_boarding_full_screen,
                !BillingManager.getInstance().isPurchased && App.adsConfig().canShowAds() && hostActivity.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).getBoolean("native_full_scr_ob1", true) && pageType == "PAGE_1"
            )
        }
        // activity is null when the fragment is detached. The lazy then caches null, and every
        // safe call in onViewInflated is skipped.
        activity?.let {
            NativeAdHelper(it, this, nativeAdConfig).apply {
                showOnLoad = true
                visibility = AdOptionVisibility.GONE
                val loadingComponent = ViewNativeLoadingComponent(3)
                loadingComponent.build()
                option = loadingComponent.nativeOption
                // The listener receives this fragment, so ad events can reach back into it.
                setListener(NativeFullScreenAdListener(this@OnBoardingNativeFullScreenFragment))
            }
        }
    }

    /**
     * Recomputed on every access. A missing bundle or key yields "PAGE_1", and runCatching also
     * turns any exception during the read into "PAGE_1".
     */
    private val pageType: String
        get() = runCatching {
            arguments?.getString("ARG_PAGE_TYPE") ?: "PAGE_1"
        }.getOrElse { "PAGE_1" }


    override fun onViewRestored() {}

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onViewInflated() {
        // The first reference here triggers the lazy build, so arguments and the activity must
        // already be in place.
        nativeAdHelper?.setAdContainer(binding.frAds)
        nativeAdHelper?.setShimmerContainer(binding.icShimmerLoading.shimmerContainerNative)
        nativeAdHelper?.load(Stopped.instance)
    }

    companion object {
        /** A native page of the given type ("PAGE_1" or "PAGE_2"), read back through pageType. */
        fun newInstance(pageType: String): OnBoardingNativeFullScreenFragment =
            OnBoardingNativeFullScreenFragment().apply {
                arguments = android.os.Bundle().apply { putString("ARG_PAGE_TYPE", pageType) }
            }
    }
}
