/*
 * Variant of the sixth widget that runs WidgetWeather6's setupViews on layout_widget_6 and adds a
 * fixed background image. Because getWidgetClass returns this class, the pushes that setupViews
 * makes by class reach this variant's instances.
 */
package com.elrino.weatherapero.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource

@StabilityInferred(parameters = 0)
class WidgetWeatherBackground6 : WidgetWeather6() {
    override fun getWidgetClass(): Class<*> {
        return WidgetWeatherBackground6::class.java
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        weatherDatabaseDataSource: WeatherDatabaseDataSource
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_6)

        // setupViews mutates this same views object, so any push its callbacks make after the
        // background is set also carries the background.
        setupViews(appWidgetManager, context, views)
        // The background is set before the immediate push below, so the first push already
        // includes it.
        views.setImageViewResource(
            R.id.imgBackground, R.drawable.bg_widget_weather
        )
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
