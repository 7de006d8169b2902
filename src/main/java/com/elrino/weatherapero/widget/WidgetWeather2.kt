/*
 * Renders one home-screen weather widget layout showing the current temperature, condition text
 * and icon, plus the day's high and low. updateAppWidget builds a RemoteViews and hands it to
 * updateDataWidget, which attaches a tap action that opens SplashActivity and then starts a
 * background coroutine. That coroutine reads the preferred location, loads current weather and the
 * daily forecast in parallel, and fills the same RemoteViews on the main thread. The shared scope,
 * preferenceDataSource, weatherRepository and databaseDataSource come from BaseWidget, and the
 * views are pushed to AppWidgetManager twice: once right away and once after the data arrives.
 */
package com.elrino.weatherapero.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.WeatherRepositoryImpl
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import app.util.WeatherPrefs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
open class WidgetWeather2 : BaseWidget() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        databaseDataSource: WeatherDatabaseDataSource,
    ) {
        // A fresh RemoteViews is built on every call, so no text or icon from an earlier update
        // carries over until the coroutine sets it again.
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget_2)
        updateDataWidget(appWidgetManager, context, remoteViews)
        // This push runs before the coroutine finishes, so the widget gets its tap action even
        // when no location or weather data is found.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    final override fun getWidgetId(): Int= 14

    fun updateDataWidget(appWidgetManager: AppWidgetManager, context: Context, remoteViews: RemoteViews) {
        val shortcutIntent = Intent(context, SplashActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // makes the splash screen start in an emptied task.
        shortcutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 2 together with UPDATE_CURRENT replaces any earlier PendingIntent with the
        // same code and intent, and IMMUTABLE stops other apps from changing it.
        remoteViews.setOnClickPendingIntent(
            R.id.rlWidget,
            PendingIntent.getActivity(
                context,
                2,
                shortcutIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )

        scope.launch(Dispatchers.IO) {
            val savedLocation = (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.firstOrNull() ?: return@launch
            // Load current weather and daily forecast in parallel
            coroutineScope {
                val currentJob = async(Dispatchers.Default){
                    // first() suspends until the flow emits and throws if the flow completes
                    // empty, whereas the daily query uses firstOrNull and yields null instead.
                    databaseDataSource.getCurrentWeatherByCoords(savedLocation.longitude, savedLocation.latitude).first()
                }
                val dailyJob = async(Dispatchers.Default){
                    (weatherRepository as WeatherRepositoryImpl).getListDailyOfGeoCords(savedLocation.latitude, savedLocation.longitude).firstOrNull()
                }
                // awaitAll returns a List<Any?>, which is why each result is cast back by index;
                // if either job throws, the other is cancelled and the exception propagates.
                val results = awaitAll(currentJob, dailyJob)
                val current = results[0] as CurrentAndWeatherItem?
                val daily = results[1] as DailyAndWeatherItem?

                if(current != null && daily != null){
                    // The views are filled only when both results are non-null.
                    launch (Dispatchers.Main){
                        // Temperatures are stored in Celsius and converted when the unit is Fahrenheit
                        val temperature = current.current.temp?.toDouble()?.let { value ->
                            if (WeatherPrefs.getInstance().temperatureUnit == "F") (value * 1.8 + 32).roundToInt() else value.roundToInt()
                        }
                        remoteViews.setTextViewText(
                            R.id.txtTemperature,
                            "${temperature ?: "--"}\u00b0",
                        )
                        // Only the first weather item's icon code drives both the description text
                        // and the image below.
                        current.weatherItems.firstOrNull()?.also { weatherItem ->
                            weatherItem.icon?.also {
                                remoteViews.setTextViewText(R.id.txtContentWeather, WeatherUtils.getWeatherDescription(context, it))
                            }
                        }
                        current.weatherItems.firstOrNull()?.also { weatherItem ->
                            weatherItem.icon?.also {
                                remoteViews.setImageViewResource(R.id.imgWeather, WeatherUtils.getWidgetIcon(it))
                            }
                        }
                        // A missing forecast temperature defaults to 0.0, which shows as H:0, or
                        // as H:32 in Fahrenheit.
                        val maxTemp = daily.daily.temp?.maxTemp ?: 0.0
                        val minTemp = daily.daily.temp?.minTemp ?: 0.0
                        remoteViews.setTextViewText(
                            R.id.txtTemperatureHigh,
                            "H:${if (WeatherPrefs.getInstance().temperatureUnit == "F") (maxTemp * 1.8 + 32).roundToInt() else maxTemp.roundToInt()}",
                        )
                        remoteViews.setTextViewText(
                            R.id.txtTemperatureLow,
                            "L:${if (WeatherPrefs.getInstance().temperatureUnit == "F") (minTemp * 1.8 + 32).roundToInt() else minTemp.roundToInt()}",
                        )
                        val name = ComponentName(context, getWidgetClass())
                        // Updating by ComponentName applies these views to every placed instance
                        // of the provider returned by getWidgetClass(), not only to the
                        // appWidgetId passed in.
                        appWidgetManager.updateAppWidget(name, remoteViews)
                    }
                }
            }
        }
    }
}
