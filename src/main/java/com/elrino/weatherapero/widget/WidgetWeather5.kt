/*
 * Fills the home-screen widget's RemoteViews and pushes them to AppWidgetManager. A tap on the
 * widget opens SplashActivity. Address and city text come through callbacks, and the date is
 * formatted in the saved language. A coroutine then reads the saved location and loads current
 * weather from the database to set temperature, icon, description, UV, humidity and visibility.
 * One RemoteViews object is changed by every step, and it is pushed again after each callback and
 * after the weather load.
 */
package com.elrino.weatherapero.widget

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
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
open class WidgetWeather5 : BaseWidget() {
    /**
     * Fixed id for this widget; final, so subclasses cannot change it.
     */
    final override fun getWidgetId(): Int = 17

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        dataSource: WeatherDatabaseDataSource
    ) {
        // A new RemoteViews is inflated for each update and first pushed to this single widget id;
        // later pushes go to every instance of widgetClass.
        val views = RemoteViews(context.packageName, R.layout.layout_widget_5)
        updateDataWidget(appWidgetManager, context, views)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    fun updateDataWidget(
        appWidgetManager: AppWidgetManager,
        context: Context,
        views: RemoteViews
    ) {
        val intent = Intent(context, SplashActivity::class.java)
        // The app's time zone is applied while the city names are requested, then restored
        val defaultTimeZone = TimeZone.getDefault()
        TimeZone.setDefault(App.defaultZone)
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // makes the splash screen start in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 5 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this widget;
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        views.setOnClickPendingIntent(
            R.id.rlWidget,
            PendingIntent.getActivity(
                context,
                5,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // These callbacks can fire after this method returns, and each one pushes the whole views
        // object again, including whatever other fields are set by then.
        getCityNameAndCountryName { text: String ->
            views.setTextViewText(R.id.txtAddress, text)
            appWidgetManager.updateAppWidget(ComponentName(context, widgetClass), views)
        }
        getCityName { text: String ->
            views.setTextViewText(R.id.txtCity, text)
            appWidgetManager.updateAppWidget(ComponentName(context, widgetClass), views)
        }
        TimeZone.setDefault(defaultTimeZone)
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val language =
            sharedPreferences.getString("language", "en") ?: Locale.getDefault().language
        val locale = Locale(language)
        val now = System.currentTimeMillis()
        // Shows the full weekday, full month name and two-digit day in the stored language.
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd", locale)
        views.setTextViewText(R.id.txtCalendar, dateFormat.format(now))

        views.setTextViewText(
            R.id.txtTheNext,
            context.resources.getText(R.string.the_Next_hours)
        )
        // Without a saved location the weather fields keep whatever the layout or an earlier
        // update left in them.
        scope.launch(Dispatchers.Main) {
            val savedLoc =
                (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.first()
            if (savedLoc != null) {
                updateDataCurrentWeather(
                    views,
                    context,
                    appWidgetManager,
                    savedLoc.latitude,
                    savedLoc.longitude,
                )
            }
        }
    }

    private suspend fun updateDataCurrentWeather(
        views: RemoteViews,
        context: Context,
        appWidgetManager: AppWidgetManager,
        lat: Double,
        lng: Double,
    ) {
        // Only the first emission of the flow is used, so the widget does not follow later
        // database changes.
        val currentWeatherEntities = databaseDataSource.getCurrentWeatherByCoords(lng, lat).first()
        // The stored value is treated as Celsius: 20 becomes 20*1.8+32 = 68 under "F", giving
        // "68°". A missing value shows "--°".
        val temp = if (currentWeatherEntities.current.temp != null) {
            val temp = currentWeatherEntities.current.temp!!.toDouble()
            if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
                (temp * 1.8 + 32).roundToInt()
            } else {
                temp.roundToInt()
            }.toString()
        } else {
            "--"
        }
        views.setTextViewText(R.id.txtTemperature, "${temp}°")
        // The icon and the description both come from the first weather item only, and each is set
        // only when that item has an icon.
        if (currentWeatherEntities.weatherItems.firstOrNull()?.icon != null) {
            val icon =
                WeatherUtils.getWidgetIcon(currentWeatherEntities.weatherItems.firstOrNull()?.icon!!)
            views.setImageViewResource(R.id.imgWeather, icon)
        }
        if (currentWeatherEntities.weatherItems.firstOrNull()?.icon != null) {
            val weather =
                WeatherUtils.getWeatherDescription(
                    context,
                    currentWeatherEntities.weatherItems.firstOrNull()?.icon!!
                )
            views.setTextViewText(R.id.txtContentWeather, weather)
        }
        if (currentWeatherEntities.current.uvi != null) {
            // A UV index of 3 is shown as "3.0".
            views.setTextViewText(R.id.txtUV, currentWeatherEntities.current.uvi!!.toFloat().toString())
        }

        if (currentWeatherEntities.current.humidity != null) {
            // The value is truncated, not rounded, so a humidity of 55.7 shows as "55%".
            views.setTextViewText(
                R.id.txtAmountOfRain,
                "${currentWeatherEntities.current.humidity!!.toInt()}%"
            )
        }
        if (currentWeatherEntities.current.visibility != null) {
            // Visibility is cut to a whole number before MiscHelpers formats it as a distance.
            val visibility = MiscHelpers.formatDistance(currentWeatherEntities.current.visibility!!.toInt().toDouble())
            views.setTextViewText(R.id.txtVision, visibility)
        }
        // The last push, made after every weather field is set, sends the full views to every
        // instance of this widget class.
        appWidgetManager.updateAppWidget(ComponentName(context, widgetClass), views)
    }
}
