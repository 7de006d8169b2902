/*
 * Opens the settings screen inside the real main activity and taps its controls through the view
 * binding. The unit and clock choices are read back from WeatherPrefs. The terms row must start a
 * view intent. Pressing back must set UPDATE_CONFIG to true in the saved state of the entry that
 * becomes current.
 */
package com.elrino.weatherapero.ui.setting

// Runs under the manifest's Application (SettingFragment reads WeatherPrefs, which needs App).

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.util.WeatherPrefs
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.main.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings: a unit and the clock are saved, a row opens what it says, back tells Home to re-read. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @Test
    fun choicesAreSavedTheTermsRowOpensTheTermsAndBackAsksForAReload() {
        val activity = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        // Navigates straight to the destination id; idling the main looper lets the fragment
        // transaction run, so primaryNavigationFragment is then the settings fragment.
        host.navController.navigate(R.id.settingFragment)
        ShadowLooper.idleMainLooper()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingFragment

        settings.binding.unitsSettingBinding.rdTemperatureF.performClick()
        settings.binding.timeFormatBinding.format24hButton.performClick()
        // The values are read right after the clicks, so each choice must reach WeatherPrefs
        // synchronously within its click.
        assertEquals("F", WeatherPrefs.getInstance().unitTemperature)
        assertEquals("HH:mm", WeatherPrefs.getInstance().unitTime)

        settings.binding.txtTerms.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("Term_of_service"))

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // After back, the current entry is the screen below settings, so the flag is found on the
        // screen being returned to.
        assertEquals(true, host.navController.currentBackStackEntry!!.savedStateHandle.get<Boolean>("UPDATE_CONFIG"))
    }
}
