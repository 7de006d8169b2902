/*
 * Builds the home-screen widget view for one layout and pushes it to AppWidgetManager several
 * times as data arrives. The first push happens straight away with the click target and the label.
 * Then the city-name callback and a main-dispatcher coroutine each push again after reading the
 * preferred location's data. Temperature is read from the database and shown in the unit chosen in
 * SettingsStore.
 */
package com.elrino.weatherapero.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import settings.SettingsStore

open class WidgetWeather1 : BaseWidget() {
    override fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, databaseDataSource: WeatherDatabaseDataSource
    ) {
        // Every later callback mutates this one views object, so each updateAppWidget call sends
        // everything set so far.
        val views = RemoteViews(context.packageName, R.layout.layout_widget_1)
        // Gắn sự kiện click mở SplashActivity
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK opens SplashActivity in a fresh task, clearing any existing
            // task of the app.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Bắt sự kiện click để mở SplashActivity
        views.setOnClickPendingIntent(R.id.rlWidget, pendingIntent)
        getCityName {
            views.setTextViewText(R.id.txtAddress, it)
            // Updating by ComponentName refreshes every instance of getWidgetClass(), not just
            // appWidgetId.
            appWidgetManager.updateAppWidget(
                ComponentName(context, getWidgetClass()), views
            )
        }
        views.setTextViewText(R.id.txtTheNext, context.resources.getText(R.string.the_Next_hours))
        getScope().launch(Dispatchers.Main) {
            val currentLocation =
                (getPreferenceDataSource() as PreferenceDataSourceImpl).preferredLocationFlow.first()
            // Without a preferred location the coroutine ends, and the widget keeps what was
            // already pushed.
            if (currentLocation == null) return@launch
            val item = getDatabaseDataSource().getCurrentWeatherByCoords(currentLocation.longitude, currentLocation.latitude).first()
            val temp = item.current.temp
            // Converts Celsius to Fahrenheit when the user picked "F"
            val tempShow = temp?.toDouble()?.let { value ->
                if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                    // Fahrenheit is C × 1.8 + 32, e.g. 20 °C gives 68 before rounding.
                    (value * 1.8 + 32).roundToInt().toString()
                } else {
                    // Celsius is only rounded; roundToInt sends ties upward, so 20.5 shows 21.
                    value.roundToInt().toString()
                }
            }
            // A null temperature shows as "--°".
            views.setTextViewText(R.id.txtTemperature, "${tempShow ?: "--"}°")
            // Only the first weather item's icon is used, and with none the image keeps the
            // layout's default.
            val icon = item.weatherItems.firstOrNull()?.icon
            icon?.let {
                // The "d" and "n" suffixes pick day or night drawables. Unlisted codes such as
                // "02d" fall back to bg_widget_cloud.
                views.setImageViewResource(R.id.imgWeather, when (it) {
                    "01d" -> R.drawable.bg_widget_sky
                    "01n" -> R.drawable.bg_widget_clear_night
                    "02n", "03n", "04n" -> R.drawable.bg_widget_cloud_night
                    "50n" -> R.drawable.bg_widget_mist_night
                    "10d", "09d" -> R.drawable.bg_widget_rain
                    "09n", "10n" -> R.drawable.bg_widget_rain_night
                    "11d" -> R.drawable.bg_widget_thunderstorm
                    "11n" -> R.drawable.bg_widget_thunderstorm_night
                    "13d" -> R.drawable.bg_widget_snow
                    "13n" -> R.drawable.bg_widget_snow_night
                    "50d" -> R.drawable.bg_widget_mist
                    else -> R.drawable.bg_widget_cloud
                })
            }
            appWidgetManager.updateAppWidget(
                ComponentName(context, getWidgetClass()), views
            )
        }

        // This runs before the asynchronous work finishes, so it first shows only the click target
        // and the "next hours" label.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * The value is a fixed constant, and final stops subclasses from overriding it.
     */
    final override fun getWidgetId(): Int = 13
}
