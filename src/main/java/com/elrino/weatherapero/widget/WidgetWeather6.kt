/*
 * Fills the sixth widget layout with a tap target that opens the splash screen, the address,
 * today's date, current conditions and six forecast days. updateAppWidget builds a fresh
 * RemoteViews and hands it to setupViews, which sets the synchronous fields and then starts a
 * coroutine on the inherited scope. That coroutine reads the preferred location once, then runs
 * the current-weather update and the daily update in that order. Each asynchronous step writes
 * into the same RemoteViews object and pushes it to every instance of getWidgetClass(), so each
 * later push also carries all earlier fields.
 */
package com.elrino.weatherapero.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import app.helpers.MiscHelpers
import settings.SettingsStore
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.App
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
open class WidgetWeather6 : BaseWidget() {
    override fun getWidgetId(): Int = 18

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        weatherDatabaseDataSource: WeatherDatabaseDataSource
    ) {
        // A new RemoteViews is built on every update; setupViews fills it, and its callbacks keep
        // pushing this same object.
        val views = RemoteViews(context.packageName, R.layout.layout_widget_6)
        setupViews(appWidgetManager, context, views)
        // Pushes only the fields set so far to this one widget id; location-based results arrive
        // later through pushes by class.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    @SuppressLint("SetTextI18n")
    fun setupViews(
        appWidgetManager: AppWidgetManager, context: Context, remoteViews: RemoteViews
    ) {
        val intent = Intent(context, SplashActivity::class.java)
        // Use the app's time zone while the address is requested, then restore the previous default.
        val timezone = TimeZone.getDefault()
        TimeZone.setDefault(App.defaultZone)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes
        // the splash screen the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 6 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes
        // its intent; FLAG_IMMUTABLE keeps the receiver from changing it.
        remoteViews.setOnClickPendingIntent(
            R.id.rlWidget,
            PendingIntent.getActivity(
                context, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // The callback pushes by ComponentName of getWidgetClass(), so a subclass that overrides
        // it gets its own instances updated instead of this class's.
        getCityNameAndCountryName {
            remoteViews.setTextViewText(R.id.txtAddress, it)
            appWidgetManager.updateAppWidget(
                ComponentName(context, getWidgetClass()), remoteViews
            )
        }
        TimeZone.setDefault(timezone)
        // Mode 0 is a private preferences file; a missing "language" key gives "en", so the device
        // language is used only if getString returns null.
        val settingPref = context.getSharedPreferences("data", 0)
        val language = settingPref.getString("language", "en")
        val locale = Locale(language ?: Locale.getDefault().language)
        val time = System.currentTimeMillis()
        // Full weekday, full month name and two-digit day, in the stored language rather than the
        // device locale.
        val formatter = SimpleDateFormat("EEEE, MMMM dd", locale)

        val calendar = formatter.format(time)

        remoteViews.setTextViewText(R.id.txtCalendar, calendar)

        remoteViews.setTextViewText(
            R.id.txtTheNext, context.resources.getText(R.string.the_Next_7_days)
        )

        // The coroutine takes only the first location emission; a null location skips both
        // updates, and the fields set above stay as they are.
        scope.launch(Dispatchers.Main) {
            (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.first()?.let { locations ->
                val lat = locations.latitude
                val lng = locations.longitude
                // Current weather is finished and pushed before the daily query starts, because
                // both calls suspend in sequence in this one coroutine.
                updateDataCurrentWeather(remoteViews, context, appWidgetManager, lat, lng)
                updateDailyWeather(remoteViews, context, appWidgetManager, lat, lng)
            }
        }
    }

    private suspend fun updateDailyWeather(
        remoteViews: RemoteViews,
        context: Context,
        appWidgetManager: AppWidgetManager,
        lat: Double,
        lng: Double,
    ) {
        // At most seven rows are kept; index 0 matches no branch, so only rows 1 to 6 fill the six
        // day slots, and slots without a row keep their old content.
        val dataWeatherUpdate = databaseDataSource.observeDailyForecast(
            lng,
            lat
        ).first().take(7)
        dataWeatherUpdate.forEachIndexed { index, weather ->
            when (index) {
                // The slot ids only name positions; the label shown in each slot is computed from
                // its index, not taken from the id's weekday.
                1 -> updateDayView(
                    weather,
                    remoteViews,
                    index,
                    R.id.imgWeatherTuesday,
                    R.id.txtTemperatureTuesday,
                    R.id.txtTuesday
                )

                2 -> updateDayView(
                    weather = weather,
                    remoteViews = remoteViews,
                    day = index,
                    imgWeather = R.id.imgWeatherWednesday,
                    txtTemperature = R.id.txtTemperatureWednesday,
                    txtDay = R.id.txtWednesday
                )

                3 -> updateDayView(
                    weather = weather,
                    remoteViews = remoteViews,
                    day = index,
                    imgWeather = R.id.imgWeatherThursday,
                    txtTemperature = R.id.txtTemperatureThursday,
                    txtDay = R.id.txtThursday
                )


                4 -> updateDayView(
                    weather = weather,
                    remoteViews = remoteViews,
                    day = index,
                    imgWeather = R.id.imgWeatherFriday,
                    txtTemperature = R.id.txtTemperatureFriday,
                    txtDay = R.id.txtFriday
                )


                5 -> updateDayView(
                    weather = weather,
                    remoteViews = remoteViews,
                    day = index,
                    imgWeather = R.id.imgWeatherSaturday,
                    txtTemperature = R.id.txtTemperatureSaturday,
                    txtDay = R.id.txtSaturday
                )


                6 -> updateDayView(
                    weather = weather,
                    remoteViews = remoteViews,
                    day = index,
                    imgWeather = R.id.imgWeatherSunday,
                    txtTemperature = R.id.txtTemperatureSunday,
                    txtDay = R.id.txtSunday
                )
            }
        }
        // One push after all the slots are set, so the six days update together.
        appWidgetManager.updateAppWidget(ComponentName(context, getWidgetClass()), remoteViews)
    }


    @SuppressLint("SetTextI18n")
    private suspend fun updateDataCurrentWeather(
        remoteViews: RemoteViews,
        context: Context,
        appWidgetManager: AppWidgetManager,
        lat: Double,
        lng: Double
    ) {
        // Only the first emission is read, so this shows a snapshot rather than following later
        // changes.
        val dataCurrentWeather = databaseDataSource.getCurrentWeatherByCoords(
            lng,
            lat,
        ).first()
        // Fahrenheit uses the Celsius formula, e.g. 20 gives 20 * 1.8 + 32 = 68. A null temp
        // leaves the previous text.
        val temp = dataCurrentWeather.current.temp?.toDouble()?.let {
            if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                (it * 1.8 + 32).roundToInt()
            } else {
                (it).roundToInt()
            }
        }?.toString()

        if (temp != null) remoteViews.setTextViewText(R.id.txtTemperature, "$temp°")

        // The first weather item's icon drives both the image and the description text; with no
        // item or no icon, both stay unchanged.
        dataCurrentWeather.weatherItems.firstOrNull()?.icon?.let { weatherIcon ->
            remoteViews.setImageViewResource(
                R.id.imgWeather,
                WeatherUtils.getWidgetIcon(
                    weatherIcon
                )
            )
        }
        dataCurrentWeather.weatherItems.firstOrNull()?.icon?.let { weatherIcon ->
            remoteViews.setTextViewText(
                R.id.txtContentWeather, WeatherUtils.getWeatherDescription(
                    context, weatherIcon
                )
            )
        }

        // Shown as a float string, so a UV value of 3 appears as "3.0".
        dataCurrentWeather.current.uvi?.let { weatherUV ->
            remoteViews.setTextViewText(
                R.id.txtUV, weatherUV.toFloat().toString()
            )
        }

        // The value is truncated to a whole number and given a percent sign, e.g. 64.8 gives
        // "64%".
        dataCurrentWeather.current.humidity?.let { weatherHumidity ->
            remoteViews.setTextViewText(
                R.id.txtAmountOfRain, weatherHumidity.toInt().toString() + "%"
            )
        }

        // The fraction is dropped before formatting, e.g. 9876.5 is passed as 9876.0.
        dataCurrentWeather.current.visibility?.let { weatherVisibility ->
            remoteViews.setTextViewText(
                R.id.txtVision, MiscHelpers.formatDistance(weatherVisibility.toInt().toDouble())
            )
        }
        appWidgetManager.updateAppWidget(ComponentName(context, getWidgetClass()), remoteViews)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDayView(
        weather: DailyAndWeatherItem,
        remoteViews: RemoteViews,
        day: Int,
        imgWeather: Int,
        txtTemperature: Int,
        txtDay: Int
    ) {
        weather.weatherItems.firstOrNull()?.icon?.let { weatherIcon ->
            remoteViews.setImageViewResource(
                imgWeather,
                WeatherUtils.getWidgetIcon(
                    weatherIcon
                )
            )
        }
        // The offset is computed in Int milliseconds: day 3 gives 3 * 86,400,000 = 259,200,000.
        // The largest index, 6, gives 518,400,000, which is still below Int.MAX_VALUE.
        val time = System.currentTimeMillis() + day * 24 * 60 * 60 * 1000

        // The abbreviated weekday uses the device default locale, not the language stored in
        // preferences that the date header uses.
        val formatter = SimpleDateFormat("EEE", Locale.getDefault())
        val calendar = Calendar.getInstance().apply { timeInMillis = time }

        val dayOfWeek = formatter.format(calendar.time)
        remoteViews.setTextViewText(txtDay, dayOfWeek)

        // Uses the same conversion as the current temperature; a null day temperature leaves this
        // slot's text unchanged.
        val temp = weather.daily.temp?.dayTemp?.toDouble()?.let {
            if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                (it * 1.8 + 32).roundToInt()
            } else {
                (it).roundToInt()
            }
        }?.toString()

        if (temp != null) remoteViews.setTextViewText(txtTemperature, "$temp°")
    }
}
