/*
 * Renders a home-screen weather widget that shows the city, a heading, the temperature, a
 * description and an icon. updateAppWidget inflates layout_widget_3 and has bindWidgetViews fill
 * it. The tap action and heading are set at once, the city arrives through a callback, and the
 * weather fields are filled in a coroutine. Each later path changes the same RemoteViews object
 * and pushes it to every instance of widgetClass, so each push carries every field set so far.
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
import com.elrino.weatherapero.utils.WeatherUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.SettingsStore

open class WidgetWeather3 : BaseWidget() {

  /**
   * Declared final, so subclasses of this open class report the same id.
   */
  final override fun getWidgetId(): Int = 15

  override fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    databaseDataSource: WeatherDatabaseDataSource?
  ) {
    // Construct the RemoteViews object
    val views =
      RemoteViews(context.packageName, R.layout.layout_widget_3).apply {
        // bindWidgetViews returns before its coroutine finishes, so the push below shows only what
        // was set synchronously; the weather fields come in a later push.
        bindWidgetViews(
          appWidgetManager,
          context,
          this,
        )
      }
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  @SuppressLint("UnspecifiedImmutableFlag", "SetTextI18n")
  fun bindWidgetViews(
    appWidgetManager: AppWidgetManager,
    context: Context,
    views: RemoteViews
  ) {
    val intent = Intent(context, SplashActivity::class.java).apply {
      // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK drops
      // the app's existing task so a tap always restarts at the splash screen.
      flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
    }

    // Request code 3 keeps this PendingIntent apart from WidgetWeather4's, which wraps an equal
    // intent with code 4; FLAG_IMMUTABLE is mandatory from Android 12.
    views.setOnClickPendingIntent(
      R.id.rlWidget,
      PendingIntent.getActivity(
        context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    )
    // This callback pushes to all instances of widgetClass rather than only appWidgetId.
    getCityName { city ->
      views.setTextViewText(R.id.txtCity, city)
      val widgetComponent = ComponentName(context, widgetClass)
      appWidgetManager.updateAppWidget(widgetComponent, views)
    }
    views.setTextViewText(R.id.txtTheNext, context.resources.getText(R.string.the_Next_hours))
    scope.launch(Dispatchers.Main) {
      // The cast throws unless preferenceDataSource is a PreferenceDataSourceImpl; with no
      // preferred location the coroutine ends and the weather fields stay unset.
      val location = (preferenceDataSource as PreferenceDataSourceImpl).preferredLocationFlow.first()
          ?: return@launch
      val lastCurrent =
        databaseDataSource.getCurrentWeatherByCoords(location.longitude, location.latitude).first()
      views.setTextViewText(
        R.id.txtTemperature,
        (lastCurrent.current.temp?.let {
          // For example, 20.4 shows as 69° with unit "F" (20.4 × 1.8 + 32 = 68.72, rounded) and as
          // 20° otherwise; a null temperature shows as "--°".
          val value = it.toDouble()
          // Converted to Fahrenheit when that unit is selected
          (if (SettingsStore.getInstance().getTemperatureUnit() == "F") {
            (value * 1.8 + 32).roundToInt()
          } else {
            value.roundToInt()
          }).toString()
        } ?: "--") + "°")
      // Only the first weather item is read, and only if its icon is non-null; that icon picks
      // both the description and the image.
      lastCurrent.weatherItems.firstOrNull()?.let {
        it.icon?.let { ic ->
          views.setTextViewText(
            R.id.txtContentWeather,
            WeatherUtils.getWeatherDescription(context, ic)
          )
        }
      }
      lastCurrent.weatherItems.firstOrNull()?.let {
        it.icon?.let { ic ->
          views.setImageViewResource(
            R.id.imgWeather, WeatherUtils.getWidgetIcon(ic)
          )
        }
      }

      val widgetComponent = ComponentName(context, widgetClass)
      appWidgetManager.updateAppWidget(widgetComponent, views)
    }
  }
}
