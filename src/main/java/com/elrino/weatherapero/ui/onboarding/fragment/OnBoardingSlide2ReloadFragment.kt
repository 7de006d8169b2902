/*
 * Shows the second onboarding slide: a background image, a title and description from resources, a
 * hand view, and a native ad. The ui_onboarding_2 value in the "data" preferences drives two
 * things at once. The ad is enabled only for "old", and the hand view is shown only for any other
 * value. Layout and joined-layout choice follow the same ui_onboarding_resist_meta rule as the
 * first slide. onViewInflated sets up the static content first, then wires the ad containers and
 * loads.
 */
package com.elrino.weatherapero.ui.onboarding.fragment

import nativead.NativeAdConfig
import android.content.Context
import android.view.View
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.weatherapero.core.BaseFragment
import com.bumptech.glide.Glide
import app.databinding.FragmentOnBoardingSlideReloadBinding
import app.ads.nativeload.MediationLayout
import app.ads.nativeload.Stopped
import nativeloading.ViewNativeLoadingComponent
import onboarding.OnBoardingSlide2ViewModel

class OnBoardingSlide2ReloadFragment :
    BaseFragment<FragmentOnBoardingSlideReloadBinding, OnBoardingSlide2ViewModel>(
        OnBoardingSlide2ViewModel::class.java,
        R.layout.fragment_on_boarding_slide_reload
    ) {
    private val nativeAdHelper: NativeAdHelper by lazy {
        // native_onboarding (default true) and ui_onboarding_2 must both agree. For example, a
        // stored "new" disables the ad even when native_onboarding is true. A null string read is
        // treated as "old".
        val isNativeOnBoardPage2Enabled =
            appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                "native_onboarding", true
            ) && (appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString("ui_onboarding_2", "old") ?: "old") == "old"
        // An exact-case match on "all_platform", which is also the default, selects the meta
        // layout.
        val layoutResId = if (appContext.getSharedPreferences(
                "pref_weather",
                Context.MODE_PRIVATE
            ).getString(
                "ui_onboarding_resist_meta", "all_platform"
            ).equals("all_platform", false)
        ) R.layout.layout_native_lfo_and_onb_meta else R.layout.layout_native_lfo_and_onb

        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000004",
            layoutResId,
            isNativeOnBoardPage2Enabled
        )
        // When the plain layout is in use, the meta layout is also attached as a joined mediation
        // layout.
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

        return@lazy NativeAdHelper(requireActivity(), this@OnBoardingSlide2ReloadFragment, nativeAdConfig).apply {
            showOnLoad = true
            visibility = AdOptionVisibility.INVISIBLE
            val loadingComponent = ViewNativeLoadingComponent(3)
            loadingComponent.build()
            option = loadingComponent.nativeOption
        }
    }

    override fun onViewRestored() {}

    override fun onViewInflated() {
        // Glide ties this image request to the fragment's lifecycle.
        Glide.with(this)
            .asDrawable()
            .load(R.drawable.bg_ob_2_v2_3x)
            .into(binding.ivBackground)
        binding.tvTitle.text = getText(R.string.title_ob_2_v2)
        binding.tvDescription.text = getText(R.string.description_ob_2_v2)
        // This is the inverse of the ad condition. "old" hides the hand and keeps the ad enabled,
        // while any other value shows the hand and disables the ad.
        binding.ltvHand.visibility =
            if ((appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                    .getString("ui_onboarding_2", "old") ?: "old") == "old"
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // This first read of nativeAdHelper builds it. Its containers are then set before load is
        // called.
        nativeAdHelper.setAdContainer(binding.flAdNative)
        nativeAdHelper.setShimmerContainer(binding.shimmerAdNative.shimmerContainerNative)
        nativeAdHelper.load(Stopped.instance)
        nativeAdHelper.load(Stopped.instance)
    }
}
