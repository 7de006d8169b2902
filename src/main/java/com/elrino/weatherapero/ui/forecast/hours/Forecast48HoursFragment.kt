/*
 * Shows the hourly forecast in a vertical list, with a banner ad and an interstitial used when
 * leaving the screen. State from the view model reaches the fragment through an
 * HourlyUiStateCollector, which is collected in the view lifecycle scope. onViewInflated logs the
 * view event, starts collection, sets up the ads and the list, and then registers back handling.
 * onViewRestored only registers back handling again.
 */
package com.elrino.weatherapero.ui.forecast.hours

import ads.helper2.ConfigOption
import app.ads3.AdManager
import app.ads2.AdsConsentManager
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingManager
import app.util.EventLoggerAssigner
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import app.ads3.InterstitialSlots
import app.databinding.HourlyBindingBase
import hourly.HourlyAdapter
import hourly.ViewLifecycleCallbacks
import kotlinx.coroutines.launch
import uistate.HourlyUiStateCollector

class Forecast48HoursFragment : BaseFragment<HourlyBindingBase, Forecast48HoursViewModel>(
    Forecast48HoursViewModel::class.java, R.layout.fragment_forecast_48_hours
), ViewLifecycleCallbacks {

    /**
     * Created on first access with this fragment passed in, then kept for as long as this fragment
     * instance exists.
     */
    val forecast48HoursAdapter by lazy { HourlyAdapter(this) }
    /**
     * Lazy, so the "banner_48h" flag (default true) and ad consent are read on first use in
     * initView, not at construction.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            hostActivity,
            this,
            ConfigOption(
                "YOUR_BANNER_AD_UNIT_ID",
                appContext.getSharedPreferences("data", 0).getBoolean("banner_48h", true) &&
                    AdsConsentManager.hasAdConsent(hostActivity)
            ),
        )
    }

    override fun onViewInflated() {
        val analytics = AnalyticsHolder.firebaseAnalytics
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "weather_list_hour_view")
        }
        inflow()
        initView()
        handleBackPressed()
    }

    /**
     * Back handling is registered again when the kept view is restored, as well as on view
     * creation.
     */
    override fun onViewRestored() {
        handleBackPressed()
    }

    private fun initView() = with(binding) {
        val activity = hostActivity
        // Purchased users skip the interstitial preload; the banner setup below runs whether or
        // not a purchase was made.
        if (!BillingManager.getInstance().isPurchased) {
            // Preload the back interstitial only when none is ready yet
            val interBackAd = InterstitialSlots.slot48Hours
            // The preload runs only when slot48Hours is null or not loaded and the inter_back_48h
            // flag allows it (default true). That flag is read from the pref_weather preferences
            // file, while the banner flag is read from a file named data.
            if (!(interBackAd != null && interBackAd.isLoaded()) &&
                activity.getSharedPreferences("pref_weather", 0).getBoolean("inter_back_48h", true)
            ) {
                AdManager.getInstance().loadInterstitialAd(activity, "YOUR_INTER_BACK_AD_UNIT_ID", EventLoggerAssigner(1))
            }
        }
        bannerAdHelper.setBannerContainer(container)
        bannerAdHelper.requestBanner()
        hourlyList.layoutManager = LinearLayoutManager(
            appContext, LinearLayoutManager.VERTICAL, false
        )
        hourlyList.adapter = forecast48HoursAdapter
        binding.toolbar.labelView.text = getString(R.string._48_hours_forecast)
        binding.toolbar.iconView.setOnClickListener {
            val analytics = AnalyticsHolder.firebaseAnalytics
            if (analytics != null) {
                AnalyticsLogger.logEvent(analytics, "weather_list_hour_close_click")
            }
            // The toolbar button and system back both pass navigateBack through
            // InterstitialSlots.backFrom48HoursSlot, so both exits behave the same.
            InterstitialSlots.backFrom48HoursSlot(hostActivity) { navigateBack() }
        }
    }

    private fun handleBackPressed() {
        addBackPressedCallback {
            InterstitialSlots.backFrom48HoursSlot(hostActivity) { navigateBack() }
        }
    }

    private fun inflow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If viewModel is null, nothing is collected. The collecting coroutine belongs to the
            // view lifecycle scope, so it is cancelled when the view is destroyed.
            viewModel?.uiStateFlow?.collect(HourlyUiStateCollector(this@Forecast48HoursFragment, 1))
        }
    }

    companion object {
        private val TAG = Forecast48HoursFragment::class.simpleName
    }
}
