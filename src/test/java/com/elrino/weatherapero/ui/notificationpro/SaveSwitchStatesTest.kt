package com.elrino.weatherapero.ui.notificationpro

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.home.openMainOverLondon
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Notification Pro, opened from Home: a switch changed and confirmed is saved under its
 * KEY_*_NOTIFY_PRO, the key the alerts read. The rewarded ad never fills, so the third confirm goes
 * through without it and the screen goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SaveSwitchStatesTest {
    @Test
    fun confirmSavesEachSwitchUnderItsKey() {
        DataServerProcess.useForApis()
        val activity = openMainOverLondon()
        for (i in 0 until 200) {
            if (activity.findViewById<View>(R.id.lavNotifyPro) != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Home's notification button opens Notification Pro on a long press.
        activity.findViewById<View>(R.id.lavNotifyPro)!!.performLongClick()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NotificationProFragment

        fragment.binding.iclRainy.swithToggle.performClick()
        repeat(3) {
            fragment.binding.frameSummary.performClick()
            ShadowLooper.idleMainLooper()
            // Taps within a second of the last are ignored, measured on the wall clock.
            Thread.sleep(1001)
        }

        val prefs = activity.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("KEY_RAIN_NOTIFY_PRO", true))
        assertTrue(prefs.getBoolean("KEY_STORM_NOTIFY_PRO", false))
        assertNotEquals(R.id.notificationProFragment, host.navController.currentDestination!!.id)
    }
}
