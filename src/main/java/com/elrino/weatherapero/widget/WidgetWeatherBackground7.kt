/*
 * Widget variant that fills layout_widget_7 through the inherited updateDataWidget and then adds a
 * fixed background image. getWidgetClass returns this class instead of the parent's.
 */
package com.elrino.weatherapero.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource

@StabilityInferred(parameters = 0)
class WidgetWeatherBackground7 : WidgetWeather7() {
    override fun getWidgetClass(): Class<*> {
        return WidgetWeatherBackground7::class.java
    }

    public override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        dataSource: WeatherDatabaseDataSource
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_7)
        updateDataWidget(appWidgetManager, context, views)
        // This runs after updateDataWidget, so this image replaces anything that call queued for
        // imgBackground before the views are pushed.
        views.setImageViewResource(R.id.imgBackground, R.drawable.bg_widget_weather)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
