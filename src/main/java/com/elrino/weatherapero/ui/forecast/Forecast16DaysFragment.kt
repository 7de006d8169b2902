/*
 * Shows a horizontal 16-day forecast list and, for one chosen day, its icons, day and night
 * temperatures and six weather metrics, with a banner ad and a preloaded interstitial around it.
 * onViewInflated sets up the ads, the list, the metric row titles and the back handling, then
 * collects the view model's UI state through DailyForecastCollector. bindDailyItem, the
 * LocationAdapter method, fills the detail views from one DailyAndWeatherItem. The toolbar icon
 * and the back press both go through InterstitialSlots.backFrom16DaysSlot before navigateBack.
 */
package com.elrino.weatherapero.ui.forecast

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventLoggerAssigner
import ads.helper2.ConfigOption
import app.ads3.AdManager
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.utils.WeatherUtils
import app.ads3.InterstitialSlots
import app.ads2.AdsConsentManager
import weather.ui.DailyForecastAdapter
import dailyforecast.DailyForecastCollector
import dailyforecast.LocationAdapter
import app.databinding.DailyForecastBindingBase
import app.helpers.MiscHelpers
import kotlinx.coroutines.launch

class Forecast16DaysFragment :
    BaseFragment<DailyForecastBindingBase, Forecast16DaysViewModel>(
        Forecast16DaysViewModel::class.java,
        R.layout.fragment_forecast_16_days
    ), LocationAdapter {

    /**
     * Lazy, so the adapter is built on first use in onViewInflated. It receives this fragment as
     * its LocationAdapter.
     */
    val forecastAdapter by lazy {
        DailyForecastAdapter(this)
    }
    /**
     * The banner is enabled only when the "banner_16d" flag in the "data" preferences is true
     * (true if unset) and AdsConsentManager reports ad consent. Both are read once, when the lazy
     * value is first created.
     */
    private val bannerAdHelper: com.ads.control.helper.banner.BannerAdHelper by lazy {
        com.ads.control.helper.banner.BannerAdHelper(
            hostActivity,
            this,
            ConfigOption(
                "YOUR_BANNER_AD_UNIT_ID",
                appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                    "banner_16d",
                    true
                ) && AdsConsentManager.hasAdConsent(hostActivity)
            )
        )
    }

    override fun onViewInflated() {
        AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "weather_list_day_view") }
        val activity = hostActivity
        // The interstitial is preloaded only for users with no purchases and while the
        // "inter_back_16d" flag in "pref_weather" is true (true if unset). It reads a different
        // preferences file from the banner flag.
        if (!BillingManager.getInstance().hasPurchases) {
            if (activity.getSharedPreferences("pref_weather", Context.MODE_PRIVATE).getBoolean("inter_back_16d", true)) {
                // The `!= true` check also treats a null slot as not available, so a load is
                // requested in that case too.
                if (InterstitialSlots.slot16Days?.isAdAvailable() != true) {
                    AdManager.getInstance().loadInterstitialAd(
                        activity,
                        "YOUR_INTER_AD_UNIT_ID",
                        EventLoggerAssigner(0)
                    )
                }
            }
        }

        // Banner ads
        bannerAdHelper.setBannerContainer(binding.flBanner)
        // The container must be set before the request so the banner has a view to attach to.
        bannerAdHelper.requestBanner()

        binding.rvForecast.run {
            layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = forecastAdapter
        }
        // The toolbar icon takes the same ad-then-navigate-back path as the system back press.
        binding.layoutToolbar.iconView.setOnClickListener {
            runWithAdThenReload(this)
        }
        binding.layoutToolbar.labelView.text = getString(R.string._16_day_forecast)

        binding.layoutUvIndex.title.text = getString(R.string.uv_index)
        binding.layoutUvIndex.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uv, 0, 0, 0)

        binding.layoutWindSpeed.title.text = getString(R.string.wind_speed)
        binding.layoutWindSpeed.title.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_wind_speed_index,
            0,
            0,
            0
        )

        binding.layoutRainfall.title.text = getString(R.string.rainfall)
        binding.layoutRainfall.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rain_fall, 0, 0, 0)

        binding.layoutHumidity.title.text = getString(R.string.text_humidity)
        binding.layoutHumidity.title.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_humidity_index,
            0,
            0,
            0
        )

        binding.layoutClouds.title.text = getString(R.string.clouds)
        binding.layoutClouds.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clouds, 0, 0, 0)

        binding.layoutWindGust.title.text = getString(R.string.wind_gust)
        binding.layoutWindGust.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wind_gust, 0, 0, 0)

        // If viewModel is null, the coroutine returns without collecting and no forecast state
        // reaches the screen. Otherwise collect suspends until lifecycleScope is cancelled.
        lifecycleScope.launch {
            val uiStateFlow = viewModel?.uiStateFlow ?: return@launch
            uiStateFlow.collect(DailyForecastCollector(this@Forecast16DaysFragment, 0))
        }
        addBackPressedCallback {
            runWithAdThenReload(this@Forecast16DaysFragment)
        }
    }

    override fun onViewRestored() {
        // Registers the same ad-then-navigate-back callback as onViewInflated, for this hook's
        // path.
        addBackPressedCallback {
            runWithAdThenReload(this@Forecast16DaysFragment)
        }
    }

    override fun bindDailyItem(dailyAndWeatherItem: DailyAndWeatherItem) {
        AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "weather_other_day_click") }
        // first() throws on an empty weatherItems list, so each item is expected to carry at least
        // one weather entry. A null icon leaves both image views unchanged.
        dailyAndWeatherItem.weatherItems.first().icon?.let {
            binding.ivIcon.setImageResource(
                WeatherUtils.getGradientIcon(it, false)
            )
            binding.ivIconSecondary.setImageResource(
                WeatherUtils.getGradientIcon(it, true)
            )
        }

        // Missing feels-like or temperature values are formatted as 0.0 rather than shown as "--",
        // unlike the metric rows below.
        binding.tvDayFeelsLike.text =
            MiscHelpers.formatTemperature(dailyAndWeatherItem.daily.feelsLike?.dayFeelLike ?: 0.0)
        binding.tvNightFeelsLike.text =
            MiscHelpers.formatTemperature(dailyAndWeatherItem.daily.feelsLike?.nightFeelLike ?: 0.0)

        binding.tvDayTemp.text =
            MiscHelpers.formatTemperature(dailyAndWeatherItem.daily.temp?.dayTemp ?: 0.0)
        binding.tvNightTemp.text = MiscHelpers.formatTemperature(dailyAndWeatherItem.daily.temp?.nightTemp ?: 0.0)

        // Each metric follows the same pattern: a present value is formatted, a null value shows
        // "--".
        dailyAndWeatherItem.daily.uvi?.let {
            uviProcess(it)
        } ?: kotlin.run {
            binding.layoutUvIndex.value.text = "--"
        }

        dailyAndWeatherItem.daily.rain?.let {
            binding.layoutRainfall.value.text = MiscHelpers.formatLength(it.toDouble())
        } ?: kotlin.run {
            binding.layoutRainfall.value.text = "--"
        }

        dailyAndWeatherItem.daily.humidity?.let {
            // toInt drops any fraction, so a humidity of 64.8 shows as "64%".
            binding.layoutHumidity.value.text = "${it.toInt()}%"
        } ?: kotlin.run {
            binding.layoutHumidity.value.text = "--"
        }

        dailyAndWeatherItem.daily.clouds?.let {
            binding.layoutClouds.value.text = "${it.toInt()}%"
        } ?: kotlin.run {
            binding.layoutClouds.value.text = "--"
        }

        dailyAndWeatherItem.daily.windSpeed?.let {
            binding.layoutWindSpeed.value.text = MiscHelpers.formatSpeed(it.toDouble())
        } ?: kotlin.run {
            binding.layoutWindSpeed.value.text = "--"
        }

        dailyAndWeatherItem.daily.windGust?.let {
            binding.layoutWindGust.value.text = MiscHelpers.formatSpeed(it.toDouble())
        } ?: kotlin.run {
            binding.layoutWindGust.value.text = "--"
        }
    }

    /**
     * Shows the UV index value together with its level label.
     */
    private fun uviProcess(uvi: Number) {
        val uviString: String
        val uviValue = uvi.toDouble()
        // Each band includes its lower bound and excludes its upper one, for example 3.0 is
        // moderate and 2.99 is low. Anything below 1, including 0 and negative values, falls
        // through to normal.
        uviString = if (uviValue >= 1 && uviValue < 3) {
            appContext.getString(R.string.low)
        } else if (uviValue >= 3 && uviValue < 6) {
            appContext.getString(R.string.moderate)
        } else if (uviValue >= 6 && uviValue < 8) {
            appContext.getString(R.string.high)
        } else if (uviValue >= 8 && uviValue < 11) {
            appContext.getString(R.string.very_high)
        } else if (uviValue >= 11) {
            appContext.getString(R.string.extreme)
        } else {
            appContext.getString(R.string.normal)
        }

        // The raw double is printed, so an integer UV of 5 displays as "5.0 (moderate)".
        binding.layoutUvIndex.value.text = "$uviValue ($uviString)"
    }

    companion object {

        const val DEFAULT_INDEX = 0

        private val TAG = Forecast16DaysFragment::class.simpleName

        /**
         * Passes a navigate-back callback to [InterstitialSlots.backFrom16DaysSlot] for the
         * fragment's host activity.
         */
        private fun runWithAdThenReload(context: Forecast16DaysFragment) {
            // Ad display and timing are left to backFrom16DaysSlot. navigateBack runs only when
            // that slot invokes the lambda.
            InterstitialSlots.backFrom16DaysSlot(context.hostActivity) {
                context.navigateBack()
            }
        }
    }
}
