/*
 * Shows the first onboarding slide with a native ad, configured from two preference files the
 * first time nativeAdHelper is read. The native_onboarding flag in "data" (default true) decides
 * whether showing is enabled. The ui_onboarding_resist_meta value in "pref_weather" picks the
 * layout. onViewInflated attaches the ad and shimmer containers, then starts the load.
 */
package com.elrino.weatherapero.ui.onboarding.fragment

import nativead.NativeAdConfig
import android.content.Context
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.weatherapero.core.BaseFragment
import app.databinding.FragmentOnBoardingSlideReloadBinding
import app.ads.nativeload.MediationLayout
import app.ads.nativeload.Stopped
import nativeloading.ViewNativeLoadingComponent
import onboarding.OnBoardingSlide1ViewModel

class OnBoardingSlide1ReloadFragment :
    BaseFragment<FragmentOnBoardingSlideReloadBinding, OnBoardingSlide1ViewModel>(
        OnBoardingSlide1ViewModel::class.java,
        R.layout.fragment_on_boarding_slide_reload
    ) {
    private val nativeAdHelper: NativeAdHelper by lazy {
        val isNativeOnBoardPage1Enabled =
            appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("native_onboarding", true)
        // equals with ignoreCase false is a case-sensitive match. A missing key reads as
        // "all_platform" and selects the meta layout. Any other value, even "ALL_PLATFORM",
        // selects the plain layout.
        val layoutResId = if (appContext.getSharedPreferences(
                "pref_weather",
                Context.MODE_PRIVATE
            ).getString(
                "ui_onboarding_resist_meta", "all_platform"
            ).equals("all_platform", false)
        ) R.layout.layout_native_lfo_and_onb_meta else R.layout.layout_native_lfo_and_onb

        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000003",
            layoutResId,
            isNativeOnBoardPage1Enabled
        )
        // This is the same preference test, inverted. Only when the plain layout was chosen is the
        // meta layout added as a joined mediation layout, so the config then carries both layouts.
        if (!appContext.getSharedPreferences(
                "pref_weather",
                Context.MODE_PRIVATE
            ).getString(
                "ui_onboarding_resist_meta", "all_platform"
            ).equals("all_platform", false)
        ) {
            nativeAdConfig.joinedLayout =
                listOf(
                    MediationLayout(
                        R.layout.layout_native_lfo_and_onb_meta
                    )
                )
        }


        // requireActivity throws if the fragment is not attached. This lazy must therefore first
        // be read while attached, as onViewInflated does.
        val nativeHelper = NativeAdHelper(requireActivity(), this@OnBoardingSlide1ReloadFragment, nativeAdConfig)
            .apply {
                showOnLoad = true
                visibility = AdOptionVisibility.INVISIBLE
                val loadingComponent = ViewNativeLoadingComponent(3)
                loadingComponent.build()
                option = loadingComponent.nativeOption
            }
        return@lazy nativeHelper
    }

    override fun onViewRestored() {}

    override fun onViewInflated() {
        nativeAdHelper.setAdContainer(binding.flAdNative)
        nativeAdHelper.setShimmerContainer(binding.shimmerAdNative.shimmerContainerNative)
        nativeAdHelper.load(Stopped.instance)
    }
}
