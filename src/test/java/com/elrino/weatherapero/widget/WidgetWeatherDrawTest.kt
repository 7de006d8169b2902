package com.elrino.weatherapero.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.utils.WeatherUtils
import dagger.android.AndroidInjection
import driver.AppClassesTestRunner
import driver.ShadowAppWidgetManagerByProvider
import driver.ShadowAppWidgetProviderExplicit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.roundToInt

/** A placed widget's update draws the stored weather of the preferred place into its RemoteViews, and a refresh after a new preferred place redraws it. */
@RunWith(AppClassesTestRunner::class)
@Config(shadows = [ShadowAppWidgetManagerByProvider::class, ShadowAppWidgetProviderExplicit::class])
class WidgetWeatherDrawTest {
    @Test
    fun updateDrawsStoredTemperature() {
        DataServerProcess.useForApis()
        val app = ApplicationProvider.getApplicationContext<Context>()
        val provider = WidgetWeather1()
        AndroidInjection.inject(provider, app)
        val temp = runBlocking {
            provider.getPreferenceDataSource().savePreferredLocation(21.03, 105.85, System.currentTimeMillis())
            provider.weatherRepository.getCurrentAndForecastByGeoCords(21.03, 105.85)
            provider.getDatabaseDataSource().getCurrentWeatherByCoords(105.85, 21.03).first().current.temp!!
        }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(WidgetWeather1::class.java, R.layout.layout_widget_1)
        val shown = {
            runCatching { manager.getViewFor(id).findViewById<TextView>(R.id.txtTemperature)!!.text.toString() }.getOrNull()
        }
        repeat(100) { if (shown() != "${temp.roundToInt()}°") { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("${temp.roundToInt()}°", shown())
        // No place row is stored for a saved point until Home looks its name up: no "null" for a name
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", manager.getViewFor(id).findViewById<TextView>(R.id.txtAddress)!!.text.toString())

        // A new preferred place, then the refresh Home sends after loading it: the placed widget follows.
        val newTemp = runBlocking {
            provider.getPreferenceDataSource().savePreferredLocation(59.91, 10.75, System.currentTimeMillis())
            provider.weatherRepository.getCurrentAndForecastByGeoCords(59.91, 10.75)
            provider.getDatabaseDataSource().getCurrentWeatherByCoords(10.75, 59.91).first().current.temp!!
        }
        assertNotEquals(temp.roundToInt(), newTemp.roundToInt())
        WeatherUtils.updateAllWidgets(app)
        repeat(100) { if (shown() != "${newTemp.roundToInt()}°") { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("${newTemp.roundToInt()}°", shown())
    }
}
