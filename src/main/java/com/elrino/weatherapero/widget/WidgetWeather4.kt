/*
 * Renders a larger weather widget that shows the temperature, icon, description, UV index,
 * humidity and visibility. updateAppWidget inflates layout_widget_4, has bindWidgetViews attach
 * the tap action, and pushes the views to the given id right away. bindWidgetViews then starts a
 * main-dispatcher coroutine, which reads the preferred location and passes its coordinates to
 * updateDataCurrentWeather. That suspend function reads the stored current weather once, fills
 * each field whose value is non-null, and pushes the same RemoteViews to every instance of
 * widgetClass.
 */
package com.elrino.weatherapero.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.RemoteViews
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.ui.splash.SplashActivity
import app.helpers.MiscHelpers
import com.elrino.weatherapero.utils.WeatherUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.SettingsStore

open class WidgetWeather4 : BaseWidget() {

  override fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    databaseDataSource: WeatherDatabaseDataSource?
  ) {
    // Construct the RemoteViews object
    val views =
      RemoteViews(context.packageName, R.layout.layout_widget_4).apply {
        // This returns before the coroutine finishes, so the first push below carries only the tap
        // action.
        bindWidgetViews(
          appWidgetManager,
          context,
          this,
        )
      }
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  @SuppressLint("SetTextI18n", "UnspecifiedImmutableFlag")
  fun bindWidgetViews(appWidgetManager: AppWidgetManager, context: Context, views: RemoteViews) {

    val intent = Intent(context, SplashActivity::class.java).apply {
      // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK clears the
      // existing task so a tap relaunches from the splash screen.
      flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
    }

    // Request code 4 keeps this PendingIntent apart from WidgetWeather3's code 3 for an equal
    // intent; FLAG_IMMUTABLE is mandatory from Android 12.
    views.setOnClickPendingIntent(
      R.id.rlWidget,
      PendingIntent.getActivity(
        context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    )
    scope.launch(Dispatchers.Main) {
      // first() suspends until the flow emits once; the cast throws unless preferenceDataSource is
      // a PreferenceDataSourceImpl.
      val location = (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.first()
      // With no preferred location nothing is fetched, and the widget keeps whatever it last
      // showed.
      if (location != null) {
        updateDataCurrentWeather(
          views, context, appWidgetManager, location.longitude, location.latitude
        )
      }
    }
  }

  /**
   * Takes longitude before latitude, as the database query below does.
   */
  suspend fun updateDataCurrentWeather(
    views: RemoteViews,
    context: Context,
    appWidgetManager: AppWidgetManager,
    longitude: Double,
    latitude: Double,
  ) {
    // Only the first emission is used, so later database changes reach the widget only when it is
    // bound again.
    val currentWeather =
      databaseDataSource.getCurrentWeatherByCoords(longitude, latitude).first()
    views.setTextViewText(
      R.id.txtTemperature,
      (currentWeather.current.temp?.let {
        // For example, 20.4 shows as 69° with unit "F" (68.72 rounded) and as 20° otherwise; a
        // null temperature shows as "--°".
        val value = it.toDouble()
        // Converted to Fahrenheit when that unit is selected
        (if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
          (value * 1.8 + 32).roundToInt()
        } else {
          value.roundToInt()
        }).toString()
      } ?: "--") + "°")
    // The first weather item's icon, when present, sets the image here and the description on the
    // next statement.
    currentWeather.weatherItems.firstOrNull()?.let { it.icon?.let { ic -> views.setImageViewResource(R.id.imgWeather, WeatherUtils.getWidgetIcon(ic)) } }
    currentWeather.weatherItems.firstOrNull()?.let {
      it.icon?.let { ic ->
        views.setTextViewText(R.id.txtContentWeather,
          WeatherUtils.getWeatherDescription(context, ic))
      }
    }
    // The value goes through Float, so a UV index of 3 shows as "3.0".
    currentWeather.current.uvi?.let { uv ->
      views.setTextViewText(
        R.id.txtUV,
        uv.toFloat().toString()
      )
    }
    // Humidity is shown in the view named txtAmountOfRain, with a percent sign, so 65 shows as
    // "65%".
    currentWeather.current.humidity?.let { hm ->
      views.setTextViewText(
        R.id.txtAmountOfRain, "$hm%"
      )
    }
    // A null visibility leaves the earlier text in place, since every field is set only when its
    // value is non-null.
    currentWeather.current.visibility?.let { visibility ->
      views.setTextViewText(
        R.id.txtVision,
        MiscHelpers.formatDistance(visibility.toDouble())
      )
    }
    // This push goes to every instance of widgetClass, not only the id passed to updateAppWidget.
    val widgetComponent = ComponentName(context, widgetClass)
    appWidgetManager.updateAppWidget(widgetComponent, views)
  }

  /**
   * Declared final, so subclasses of this open class keep the same id.
   */
  final override fun getWidgetId(): Int = 16
}
