/*
 * Shows the details of one forecast hour passed in the fragment arguments on the
 * fragment_hour_information layout, with a banner ad below. onViewInflated first fills the value
 * fields from the HourlyAndWeatherItem, using "--" or a zero temperature where data is missing. It
 * then sets the fixed title and left-side icon of each parameter row, wires the toolbar back
 * button, loads the banner and logs a view event. When the argument is absent, only the value
 * fields stay unset; the titles, toolbar, ad and event still run.
 */
package com.elrino.weatherapero.ui.forecast.hours.info

import ads.helper2.ConfigOption
import android.content.Context
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem
import com.elrino.weatherapero.utils.WeatherUtils
import app.ads2.AdsConsentManager
import app.databinding.BaseWeatherMainBinding
import app.helpers.MiscHelpers
import hourinfo.HourInformationViewModel
import app.util.WeatherPrefs
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class HourInformationFragment :
    BaseFragment<BaseWeatherMainBinding, HourInformationViewModel>(HourInformationViewModel::class.java, R.layout.fragment_hour_information) {

    /**
     * Built on first access in onViewInflated. The banner is enabled only when the "banner_home"
     * flag in the "data" shared preferences is true (its default) and AdsConsentManager returns
     * true for the host activity.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            hostActivity = hostActivity,
            fragment = this,
            configOption = ConfigOption(
                id ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                isEnable = appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                    "banner_home", true
                ) && AdsConsentManager.getConsentResult(hostActivity)
            )
        )
    }


    override fun onViewInflated() {
        binding.run {
            // The hour is read as a Parcelable under KEY_HOUR_INFORMATION; a missing arguments
            // bundle or key gives null.
            val currentHour = arguments?.getParcelable<HourlyAndWeatherItem>(
                KEY_HOUR_INFORMATION,
            )
            currentHour?.let { currentHour ->
                tvTemp.text =
                    MiscHelpers.formatTemperature(currentHour.hourly.temp ?: 0.0)
                // dt is in epoch seconds, so it is scaled to milliseconds; with no dt the current
                // time is shown instead, and an empty time zone setting falls back to the system
                // zone.
                val time = currentHour.hourly.dt?.let { (it * 1000L) }
                    ?: ZonedDateTime.now(ZoneId.of(WeatherPrefs.placeSettingsUI.timeZone.ifEmpty { ZoneId.systemDefault().id })).toInstant()
                        .toEpochMilli()
                val date = Date(time)
                // Formatted in the device's default zone and locale as the full weekday name
                // followed by day/month/year, with two-digit day and month.
                val parseToString: String = SimpleDateFormat(
                    "EEEE, dd/MM/yyyy", Locale.getDefault()
                ).format(date)
                tvTimeAndDate.text = parseToString
                // weatherItems must hold at least one entry, since first() throws on an empty
                // list; only the first entry's icon is used.
                val icon = currentHour.weatherItems.first().icon
                // A null icon leaves the description and image as the layout defines them.
                if (icon != null) {
                    tvWeatherDescription.text =
                        WeatherUtils.getWeatherDescription(appContext, icon)
                    val weatherIconRes = WeatherUtils.getCurrentGradientIcon(icon)
                    ivWeatherIcon.setImageResource(weatherIconRes)
                }
                tvFeelsLike.text =
                    MiscHelpers.formatTemperature(currentHour.hourly.feelsLike ?: 0.0)
                // Missing values in this block show "--". pop is a 0..1 probability, shown as a
                // whole percentage.
                parameterPrecipitation.value.text = currentHour.hourly.pop?.let {
                    "${(it.toDouble() * 100).roundToInt()}%"
                }
                    ?: "--"
                // Humidity and clouds show the raw number with a percent sign, unlike pop, which
                // is scaled from a fraction: 0.375 becomes 37.5, which roundToInt turns into 38%.
                parameterHumidity.value.text =
                    currentHour.hourly.humidity?.let { "$it%" } ?: "--"
                parameterClouds.value.text =
                    currentHour.hourly.clouds?.let { "$it%" } ?: "--"
                // Rainfall uses the one-hour amount inside rain; "--" appears when either rain or
                // rain1h is null.
                parameterRainfall.value.text =
                    currentHour.hourly.rain?.rain1h?.let {
                        MiscHelpers.formatLength(it.toDouble())
                    } ?: "--"
                parameterVisibility.value.text =
                    currentHour.hourly.visibility?.let {
                        MiscHelpers.formatDistance(it.toDouble())
                    } ?: "--"
                parameterWindSpeed.value.text =
                    currentHour.hourly.windSpeed?.let {
                        MiscHelpers.formatSpeed(it.toDouble())
                    } ?: "--"
                parameterWindGust.value.text =
                    currentHour.hourly.windGust?.let {
                        MiscHelpers.formatSpeed(it.toDouble())
                    } ?: "--"
            }
            // The toolbar icon acts as a back button, leaving this destination through the
            // navigation controller.
            toolbar.iconView.setOnClickListener {
                findNavController().navigateUp()
            }
            //Toolbar title
            toolbar.labelView.text = getString(R.string.weather_parameters)

            //Humidity
            parameterHumidity.title.text = getString(R.string.text_humidity)
            // The arguments are the left, top, right and bottom drawables, and 0 means none, so
            // each row's icon sits to the left of its title.
            parameterHumidity.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_humidity_index, 0, 0, 0
            )

            //Clouds
            parameterClouds.title.text = getString(R.string.clouds)
            parameterClouds.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_clouds, 0, 0, 0
            )

            //Precipitation
            parameterPrecipitation.title.text = getString(R.string.precipitation)
            parameterPrecipitation.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_precipitcation, 0, 0, 0
            )

            //Rainfall
            parameterRainfall.title.text = getString(R.string.rainfall)
            parameterRainfall.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_rain_fall, 0, 0, 0
            )

            //Visibility
            parameterVisibility.title.text = getString(R.string.title_visibility)
            parameterVisibility.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_vision, 0, 0, 0
            )

            //Wind Speed
            parameterWindSpeed.title.text = getString(R.string.wind_speed)
            parameterWindSpeed.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_wind_speed_index, 0, 0, 0
            )

            //Wind Gust
            parameterWindGust.title.text = getString(R.string.wind_gust)
            parameterWindGust.title.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_wind_gust, 0, 0, 0
            )

            //load banner ad
            val frBannerView = binding.flBanner
            // The container is set before loadAd so the helper has a view to place the banner in.
            bannerAdHelper.apply {
                setBannerContainer(frBannerView)
                loadAd()
            }
            // The event is skipped when AnalyticsHolder holds no FirebaseAnalytics instance, and
            // it is logged again each time the view is inflated.
            AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "weather_each_hour_view") }
        }
    }

    override fun onViewRestored() {
    }

    companion object {

        /**
         * Argument key read in onViewInflated to find the hour to display.
         */
        private const val KEY_HOUR_INFORMATION = "KEY_HOUR_INFORMATION"
    }

}
