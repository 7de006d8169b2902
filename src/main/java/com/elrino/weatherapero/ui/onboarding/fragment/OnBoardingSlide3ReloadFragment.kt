/*
 * Shows the third onboarding slide with two ad slots that the ui_onboarding_3 value in the "data"
 * preferences switches between. For any value other than "new2" the native ad is enabled. "new2"
 * instead enables the banner (when banner_ob_3, default true, is on) and reveals the extra action
 * view. Unlike the other slides, nativeAdHelper attaches its own containers inside its lazy block,
 * so its first read must come after binding exists. onViewInflated fills the static content, then
 * reads both lazy helpers and starts both loads, each carrying its own enabled flag.
 */
package com.elrino.weatherapero.ui.onboarding.fragment

import nativead.NativeAdConfig
import android.content.Context
import android.view.View
import ads.helper2.ConfigOption
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity
import com.bumptech.glide.Glide
import app.databinding.FragmentOnBoardingSlideReloadBinding
import app.ads.nativeload.MediationLayout
import app.ads.nativeload.Stopped
import nativeloading.ViewNativeLoadingComponent
import onboarding.OnBoardingSlide3ViewModel

class OnBoardingSlide3ReloadFragment :
    BaseFragment<FragmentOnBoardingSlideReloadBinding, OnBoardingSlide3ViewModel>(
        OnBoardingSlide3ViewModel::class.java,
        R.layout.fragment_on_boarding_slide_reload
    ) {
    private val nativeAdHelper: NativeAdHelper by lazy {
        // native_onboarding must be true and ui_onboarding_3 must differ from "new2". The default
        // "old" passes, so a fresh install has the native ad enabled.
        val isNativeOnBoardPage3Enabled =
            appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                "native_onboarding", true
            ) && appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString("ui_onboarding_3", "old") != "new2"
        // Same case-sensitive "all_platform" test as the other slides: a match selects the meta
        // layout.
        val layoutResId = if (appContext.getSharedPreferences(
                "pref_weather",
                Context.MODE_PRIVATE
            ).getString(
                "ui_onboarding_resist_meta", "all_platform"
            ).equals("all_platform", false)
        ) R.layout.layout_native_lfo_and_onb_meta else R.layout.layout_native_lfo_and_onb

        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000005",
            layoutResId,
            isNativeOnBoardPage3Enabled
        )
        // Only with the plain layout is the meta layout added as a joined mediation layout.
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

        // Containers are attached here rather than in onViewInflated. binding must therefore be
        // available when this lazy is first read.
        return@lazy NativeAdHelper(requireActivity(), this@OnBoardingSlide3ReloadFragment, nativeAdConfig).apply {
            showOnLoad = true
            visibility = AdOptionVisibility.INVISIBLE
            val loadingComponent = ViewNativeLoadingComponent(3)
            loadingComponent.build()
            option = loadingComponent.nativeOption
            setAdContainer(binding.flAdNative)
            setShimmerContainer(binding.shimmerAdNative.shimmerContainerNative)
        }
    }

    private val bannerAdHelper: BannerAdHelper by lazy {
        // This mirrors the native flag: it is true only for "new2" with banner_ob_3 on. At most
        // one of the two ads is enabled for any stored value.
        val isBannerOnBoardPage3Enabled =
            appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getString(
                "ui_onboarding_3", "old"
            ) == "new2" && appContext.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("banner_ob_3", true)

        // The cast means this fragment works only inside OnBoardingNewActivity. Any other host, or
        // a detached fragment, fails the cast when bannerAdHelper is first read.
        BannerAdHelper(
            activity as OnBoardingNewActivity, this@OnBoardingSlide3ReloadFragment,
            configOption = ConfigOption(
                "ca-app-pub-0000000000000000/0000000006",
                isBannerOnBoardPage3Enabled
            )
        )
            .apply {
                setBannerContainer(
                    binding.flBannerAds
                )
            }
    }

    override fun onViewRestored() {}

    override fun onViewInflated() {
        Glide.with(this)
            .asDrawable()
            .load(R.drawable.bg_ob_3_v2_3x)
            .into(binding.ivBackground)
        binding.tvTitle.text = getText(R.string.title_ob_3_v2)
        binding.tvDescription.text = getText(R.string.description_ob_3_v2)
        // Same "new2" test as the banner flag, so the action view appears whenever the banner
        // variant is selected.
        binding.tvActionNew2.visibility =
            if (appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                    .getString("ui_onboarding_3", "old") == "new2"
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // This first read builds nativeAdHelper and attaches its containers before the load
        // starts.
        nativeAdHelper.load(Stopped.instance)
        bannerAdHelper.loadAd()
        // The banner container is made visible for every variant, not only "new2".
        binding.flBannerAds.visibility = View.VISIBLE
        binding.tvActionNew2.setOnClickListener { }
    }
}
