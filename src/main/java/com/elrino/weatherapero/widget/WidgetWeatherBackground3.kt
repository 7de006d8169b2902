/*
 * Variant of the third widget that fills layout_widget_3 with WidgetWeather3's binding and adds a
 * fixed background image. It reports its own class, so inherited code that looks up the widget
 * class addresses this variant's instances.
 */
package com.elrino.weatherapero.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource

@StabilityInferred(parameters = 0)
class WidgetWeatherBackground3 : WidgetWeather3() {
    override fun getWidgetClass(): Class<*> {
        return WidgetWeatherBackground3::class.java
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        weatherDatabaseDataSource: WeatherDatabaseDataSource?
    ) {
        // A fresh view set is built on each update, just as in the parent widget.
        val views = RemoteViews(context.packageName, R.layout.layout_widget_3)
        bindWidgetViews(appWidgetManager, context, views)
        // The background is set after the views are bound and before the push below, so this
        // update already carries it.
        views.setImageViewResource(
            R.id.imgBackground, R.drawable.bg_widget_weather
        )
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
