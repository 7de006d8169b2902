/*
 * Opens MainNewActivity with its first-open flags already set and navigates its nav host to the
 * widget gallery. One test taps a preview, has the shadow launcher accept the pin request, and
 * checks that exactly one WidgetWeather2 is placed and the success dialog shows. The other checks
 * that both weekly previews end their first day's temperature with the temperature unit.
 */
package com.elrino.weatherapero.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.main.MainNewActivity
import com.elrino.weatherapero.widget.WidgetWeather2
import driver.AppClassesTestRunner
import driver.ShadowAppWidgetManagerByProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A gallery preview asks the launcher to pin its widget; once the launcher places it, the success dialog shows. */
@RunWith(AppClassesTestRunner::class)
@Config(shadows = [ShadowAppWidgetManagerByProvider::class])
class WidgetPinTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** Main past the first-open screens, on the widget gallery. */
    private fun openWidgetScreen(): MainNewActivity {
        // commit writes synchronously, so both flags are stored before the activity below is
        // built; these two flags take Main past the first-open screens.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).navController.navigate(R.id.widgetNewFragment)
        // Idling the looper lets the navigation and the fragment's views finish before
        // findViewById is called.
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun acceptedPinRequestShowsSuccessDialog() {
        val main = openWidgetScreen()
        val launcher = shadowOf(AppWidgetManager.getInstance(app)) as ShadowAppWidgetManagerByProvider
        // The shadow then reports pinning as supported, so the app's support check passes and its
        // request is recorded.
        launcher.setRequestPinAppWidgetSupported(true)

        main.findViewById<View>(R.id.viewWidget2)!!.performClick()
        // Accepting places the requested widget; idling the looper afterwards lets the app react
        // on the main thread before the asserts.
        launcher.acceptPinRequests()
        ShadowLooper.idleMainLooper()

        // One tap and one accepted request must give exactly one placed instance of this provider.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, WidgetWeather2::class.java)).size)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.successfully), dialog.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
    }

    @Test
    fun weeklyPreviewsShowDayTemperaturesInDegrees() {
        val main = openWidgetScreen()
        for (preview in listOf(R.id.viewWidget11, R.id.viewWidget12)) {
            val day1 = main.findViewById<View>(preview)!!.findViewById<TextView>(R.id.tvTemperatureDay1)!!.text.toString()
            // day1 is passed as the failure message, so a failure shows the actual text.
            assertTrue(day1, day1.endsWith(app.getString(R.string.temperature_unit)))
        }
    }
}
