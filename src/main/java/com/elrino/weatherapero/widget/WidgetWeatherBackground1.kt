/*
 * Variant of the first widget that reports its own class and otherwise delegates every update to
 * WidgetWeather1.
 */
package com.elrino.weatherapero.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource

@StabilityInferred(parameters = 0)
class WidgetWeatherBackground1 : WidgetWeather1() {
    /**
     * Inherited code that asks for the widget class gets this variant, so updates reach this
     * variant's instances rather than the parent's.
     */
    override fun getWidgetClass(): Class<*> {
        return WidgetWeatherBackground1::class.java
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        weatherDatabaseDataSource: WeatherDatabaseDataSource
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, weatherDatabaseDataSource)
    }
}
