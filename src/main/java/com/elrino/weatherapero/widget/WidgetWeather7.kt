/*
 * Fills a home-screen widget's RemoteViews with the date, an address, the current temperature and
 * icon, a three-slot hourly strip and a daily warning banner, then pushes the views to every
 * instance of the widget class. updateAppWidget creates a fresh RemoteViews and hands it to
 * updateDataWidget, which sets the click intent and date at once and then launches a coroutine
 * that reads the preferred location. That coroutine runs the current-weather and hourly helpers
 * one after another, then starts a nested coroutine that loads the daily forecast and air quality
 * in parallel to pick the banner. The same RemoteViews object is shared by all these steps and
 * re-pushed after each one, so the widget fills in piece by piece.
 */
package com.elrino.weatherapero.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.App
import com.elrino.weatherapero.data.AirPollutionRepositoryImpl
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import kotlin.jvm.internal.BarcodeWriter
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.weather.core.AirPollutionRepository
import settings.SettingsStore
import app.ui.warning.WarningData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 0)
open class WidgetWeather7 : BaseWidget() {
    override fun getWidgetId(): Int {
        return 19
    }

    /**
     * Must be assigned before updateDataWidget's coroutine reaches the air-quality step, and must
     * hold an AirPollutionRepositoryImpl, because it is cast to that class on every read.
     */
    lateinit var airPollutionRepository: AirPollutionRepository

    /**
     * A new RemoteViews is built on each call, so the immediate push below carries only what
     * updateDataWidget set synchronously; the coroutine parts arrive through later pushes keyed by
     * the component name.
     */
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        widgetDao: WeatherDatabaseDataSource
    ) {
        val widgetLayout = RemoteViews(context.packageName, R.layout.layout_widget_7)
        updateDataWidget(appWidgetManager, context, widgetLayout)
        appWidgetManager.updateAppWidget(appWidgetId, widgetLayout)

    }

    fun updateDataWidget(
        appWidgetManager: AppWidgetManager,
        context: Context,
        widgetLayout: RemoteViews
    ) {

        // The process-wide default zone is swapped to App.defaultZone only around the address
        // lookup and restored right after that call returns.
        val currentDefault: TimeZone = TimeZone.getDefault()
        TimeZone.setDefault(App.defaultZone)
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from a widget's non-activity context; CLEAR_TASK
        // makes the tap open the splash screen on a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A fixed request code with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot on
        // every refresh instead of creating new ones.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1997,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        widgetLayout.setOnClickPendingIntent(
            R.id.rlRootView,
            pendingIntent
        )
        // The callback writes the address and pushes the views to all instances of widgetClass
        // itself, so it does not depend on the push in updateAppWidget.
        getCityNameAndCountryName { address ->
            widgetLayout.setTextViewText(R.id.txtAddress, address)
            val comp = ComponentName(context, widgetClass)
            appWidgetManager.updateAppWidget(comp, widgetLayout)
        }
        TimeZone.setDefault(currentDefault)
        val sharedPreferences = context.getSharedPreferences(
            "data",
            Context.MODE_PRIVATE
        )
        // Because "en" is passed as the default, the device-language fallback is used only if
        // getString returns null.
        val languageCode = sharedPreferences.getString("language", "en") // default is English
        val currentLocal = Locale(languageCode ?: Locale.getDefault().language)

        val currentTimeMillis = System.currentTimeMillis()
        // Full weekday name, full month name and a two-digit day, rendered in the stored language
        // rather than the device locale.
        val dateFormat = "EEEE, MMMM dd"

        val sdf = SimpleDateFormat(dateFormat, currentLocal)
        val formattedDate = sdf.format(currentTimeMillis)
        widgetLayout.setTextViewText(R.id.txtCalendar, formattedDate)
        widgetLayout.setTextViewText(
            R.id.txtSeeFullForecast,
            context.getString(R.string.see_full_forecast_lowercase)
        )
        // first() suspends until the location flow emits; a null location ends the coroutine,
        // leaving temperature, hourly and banner views as they were.
        scope.launch(Dispatchers.Main) {
            val currentLocation =
                (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.first() ?: return@launch
            // The two helpers run in sequence, each awaiting its own database read and pushing the
            // views before the next starts.
            updateDataCurrentWeather(
                currentLocation.latitude,
                currentLocation.longitude,
                appWidgetManager,
                context,
                widgetLayout,
                this@WidgetWeather7,
            )
            updateDataHourly(
                currentLocation.latitude,
                currentLocation.longitude,
                appWidgetManager,
                context,
                widgetLayout,
                this@WidgetWeather7,
            )
            // The banner work is launched on scope as its own coroutine, so it proceeds
            // independently of the outer one.
            scope.launch(Dispatchers.Main) {
                // Longitude is passed before latitude, the same order used by every database call
                // here; only the first of the three returned days is used.
                val dailyDef =
                    async(Dispatchers.IO) {
                        val item =
                            databaseDataSource.getNextThreeDaysForecast(
                                currentLocation.longitude,
                                currentLocation.latitude
                            )
                        item.firstOrNull()
                    }
                val most =
                    async(Dispatchers.IO) {
                        // If the repository's location flow first emits an empty value, a
                        // device-location air-pollution fetch is triggered; either way the block
                        // then waits until the state flow emits a non-null value.
                        if ((airPollutionRepository as AirPollutionRepositoryImpl).preferredLocationFlow.first()
                                .isEmpty()
                        ) {
                            (airPollutionRepository as AirPollutionRepositoryImpl).fetchMyLocationAirPollution()
                        }

                        (airPollutionRepository as AirPollutionRepositoryImpl).currentAirPollutionState
                            .filterNotNull()
                            .first()
                    }
                val daily = dailyDef.await()
                val selectAir = most.await()
                // If either result is missing, the banner views are left unchanged.
                if (daily == null || selectAir == null) {
                    return@launch
                }
                val air = selectAir.airQualityIndex
                val hourly = daily.daily
                val weatherDaily = daily.weatherItems.firstOrNull()
                // A missing UV index counts as 0.0, so no UV branch can match.
                val uviValue = hourly.uvi ?: 0.0
                // Condition ids compared against weatherId of the day's first weather item; a null
                // item never matches, since the lists hold no null.
                val listWarningAlert = listOf(200, 201, 202, 210, 211, 212, 221, 230, 231, 232)
                val listWarningRain =
                    listOf(500, 501, 502, 503, 504, 511, 520, 521, 522, 531)
                val listWarningDown =
                    listOf(300, 301, 302, 310, 311, 312, 313, 314, 321)
                val listWarningSnow = listOf(600, 601, 602, 611, 612, 613, 615, 616, 620, 621, 622)
                // The first matching branch wins, so order sets priority. Example: uvi 9.0 with
                // air 250 yields the UV 8..11 banner because it is tested before the 201..300 air
                // band; uvi exactly 11.0 also lands there, since the first test needs more than
                // 11.
                val hasWarning: WarningData = when {
                    // The value is passed as its string form, so 11.5 is inserted as "11.5".
                    uviValue > 11 -> WarningData(
                        String.format(
                            context.getString(R.string.extreme_uv_daily),
                            uviValue.toString()
                        ),
                        R.drawable.img_warning_uv,
                        true
                    )

                    air > 300 -> WarningData(
                        String.format(
                            context.getString(R.string.hazardous_air_quality_dialy),
                            air
                        ),
                        R.drawable.img_warning_ari_quality,
                        true
                    )

                    // The description text comes from the icon code, while the match itself uses
                    // weatherId.
                    listWarningAlert.contains(weatherDaily?.weatherId) -> WarningData(
                        WeatherUtils.getWeatherDescription(
                            context,
                            weatherDaily?.icon.toString()
                        ),
                        R.drawable.img_warning_thunder,
                        true
                    )

                    listWarningRain.contains(weatherDaily?.weatherId) -> WarningData(
                        WeatherUtils.getWeatherDescription(
                            context,
                            weatherDaily?.icon.toString()
                        ),
                        R.drawable.img_warning_rain,
                        true
                    )

                    // Bounds are inclusive, so 8.0 and 11.0 both fall here.
                    uviValue in 8.0..11.0 -> WarningData(
                        String.format(
                            context.getString(R.string.very_high_uv_title_daily),
                            uviValue
                        ),
                        R.drawable.img_warning_uv,
                        true
                    )

                    // Covers 6.0 up to but excluding 8.0, the gap below the previous band.
                    uviValue >= 6 && uviValue < 8 -> WarningData(
                        String.format(context.getString(R.string.high_uv_title), uviValue),
                        R.drawable.img_warning_uv,
                        true
                    )

                    // Air bands are inclusive integer ranges; 300 falls here and 301 or more was
                    // handled above.
                    air in 201..300 -> WarningData(
                        String.format(
                            context.getString(R.string.very_unhealthy_air_daily_title),
                            air
                        ),
                        R.drawable.img_warning_ari_quality,
                        true
                    )

                    air in 101..200 -> WarningData(
                        String.format(
                            context.getString(R.string.unhealthy_air_daily_title),
                            air
                        ),
                        R.drawable.img_warning_ari_quality,
                        true
                    )

                    listWarningDown.contains(weatherDaily?.weatherId) -> WarningData(
                        WeatherUtils.getWeatherDescription(
                            context,
                            weatherDaily?.icon.toString()
                        ),
                        R.drawable.img_warning_rain,
                        true
                    )

                    // The snow message combines the condition description with the day's minimum
                    // temperature, formatted from 0.0 when it is missing.
                    listWarningSnow.contains(weatherDaily?.weatherId) -> WarningData(
                        String.format(
                            context.getString(R.string.snow_daily_title),
                            WeatherUtils.getWeatherDescription(
                                context,
                                weatherDaily?.icon.toString()
                            ),
                            WeatherUtils.formatTemperature(context, hourly.temp?.minTemp ?: 0.0)
                        ),
                        R.drawable.img_warning_snow,
                        true
                    )

                    else -> WarningData(
                        BarcodeWriter.pickRandomGreeting(context).title,
                        R.drawable.img_normal_day,
                        false
                    )
                }
                // Only the fallback greeting has isWarning false, which hides the warning icon.
                widgetLayout.setViewVisibility(
                    R.id.icWarning, if (hasWarning.isWarning) View.VISIBLE else View.GONE
                )
                widgetLayout.setTextViewText(R.id.txtTitle, hasWarning.content)
                widgetLayout.setImageViewResource(R.id.imgStatus, hasWarning.idBackground)
                val comp = ComponentName(context, widgetClass)
                appWidgetManager.updateAppWidget(comp, widgetLayout)
            }
        }

    }

    companion object {
        /**
         * Reads the first emission of the current-weather flow. With unit "F", 20 becomes 20 × 1.8
         * + 32 = 68 and is shown as "68°"; any other unit string is treated as Celsius. A null
         * temperature or icon leaves that view as it was.
         */
        private suspend fun updateDataCurrentWeather(
            latitude: Double,
            longitude: Double,
            appWidgetManager: AppWidgetManager,
            context: Context,
            widgetLayout: RemoteViews,
            current: WidgetWeather7
        ) {
            val currentWeather =
                current.databaseDataSource.getCurrentWeatherByCoords(longitude, latitude).first()
            val currentTemp = currentWeather.current.temp?.let { temp ->
                if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                    (temp.toDouble() * 1.8 + 32).roundToInt().toString()
                } else {
                    temp.toDouble().roundToInt().toString()
                }
            }
            currentTemp?.let { widgetLayout.setTextViewText(R.id.txtTemperature, "$it°") }
            currentWeather.weatherItems.firstOrNull()?.icon?.let { WeatherUtils.getWidgetIcon(it) }?.let {
                widgetLayout.setImageViewResource(R.id.imgWeather, it)
            }
            val comp = ComponentName(context, current.widgetClass)
            appWidgetManager.updateAppWidget(comp, widgetLayout)
        }

        /**
         * Shows up to three hourly entries. Entries are deduplicated by timestamp, keeping the
         * first occurrence, and kept only if at most one hour old; a missing timestamp counts as 0
         * and is dropped. The first three are taken in source order, without sorting.
         */
        private suspend fun updateDataHourly(
            latitude: Double,
            longitude: Double,
            appWidgetManager: AppWidgetManager,
            context: Context,
            widgetLayout: RemoteViews,
            current: WidgetWeather7
        ) {
            val currentHourly =
                current.databaseDataSource.observeHourlyForecast(longitude, latitude).first()

            // Get the current time in seconds
            val currentTimeSeconds = (System.currentTimeMillis() / 1000).toInt()
            // Holds seconds, not an hour. Example: if now is 10:30 in epoch seconds, an entry
            // stamped 09:30 passes the cutoff and one stamped 09:00 does not.
            val currentHour = currentTimeSeconds

            // Filter out duplicates and entries older than one hour
            val filteredHourly = currentHourly
                .distinctBy { it.hourly.dt } // Remove duplicates based on `dt`
                .filter { (it.hourly.dt ?: 0) >= currentHour - 3600 } // Keep entries from the last hour onward

            // Get the first three entries
            val forecast = filteredHourly.take(3)

            // Extract data maps
            val hourlyValuesMap = forecast.mapIndexed { index, item ->
                index to (item.weatherItems.firstOrNull()?.icon)
            }.toMap()

            // A missing temperature is shown as 0°, or 32° under the Fahrenheit setting.
            val hourlyDegreeMap = forecast.mapIndexed { index, item ->
                index to (item.hourly.temp ?: 0.0)
            }.toMap()

            // Multiplying by 1000L widens the product to Long, avoiding Int overflow on epoch
            // seconds. The time pattern is read from settings for each entry, and the !! throws if
            // no pattern is stored.
            val hourlyDateMap = forecast.mapIndexed { index, item ->
                val dateInMillis = (item.hourly.dt ?: 0) * 1000L
                val filterHour = SettingsStore.getInstance().getTimeFormat()!!
                val dateFormat = SimpleDateFormat(filterHour, Locale.getDefault())
                val formattedDate = dateFormat.format(Date(dateInMillis))

                index to formattedDate
            }.toMap()

            // Helper function to update widget layout
            fun updateWidget(
                timeId: Int,
                temperatureId: Int,
                imageId: Int,
                index: Int
            ) {
                // Each slot reads from the three index-keyed maps built above, which share the
                // same indexes.
                widgetLayout.setTextViewText(timeId, hourlyDateMap[index])

                val temp = hourlyDegreeMap[index] ?: 0.0
                // Same conversion as the current temperature: 25 becomes 77 under "F" and stays 25
                // otherwise.
                val convertedTemp = if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                    (temp * 1.8 + 32).roundToInt()
                } else {
                    temp.roundToInt()
                }
                widgetLayout.setTextViewText(temperatureId, "$convertedTemp°")

                // A missing icon leaves the slot's previous image in place.
                hourlyValuesMap[index]?.let { icon ->
                    val resource = WeatherUtils.getWidgetIcon(icon)
                    widgetLayout.setImageViewResource(imageId, resource)
                }
            }
            // Update the widget with data
            hourlyDateMap.forEach { (index, _) ->
                when (index) {
                    0 -> updateWidget(
                        R.id.txtFirstHour,
                        R.id.txtFirstValue,
                        R.id.imgWeatherTime1,
                        index
                    )

                    1 -> updateWidget(
                        R.id.txtSecondHour,
                        R.id.txtSecondValue,
                        R.id.imgWeatherTime2,
                        index
                    )

                    2 -> updateWidget(
                        R.id.txtThreeHour,
                        R.id.txtThreeValue,
                        R.id.imgWeatherTime3,
                        index
                    )
                }
            }
            // Pushes once after all slots are set, updating every instance of the widget class.
            val comp = ComponentName(context, current.widgetClass)
            appWidgetManager.updateAppWidget(comp, widgetLayout)
        }

    }
}
