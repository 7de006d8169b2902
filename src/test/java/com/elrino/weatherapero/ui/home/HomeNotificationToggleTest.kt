/*
 * The first test waits until some service has started, drains Robolectric's record of started
 * services, then taps lavNotifyPro twice. The first tap must stop ServiceManager and the second
 * must start it again. The second test saves show_notification as false in "data" before Home
 * opens, then checks that a single tap stores true.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import android.os.Looper
import android.view.View
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.service.ServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's notification switch, off then on after the loaded weather started the service, starts it again. */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationToggleTest {
    @Test
    fun switchingBackOnStartsTheServiceAgain() {
        DataServerProcess.useForApis()
        val app = RuntimeEnvironment.getApplication()
        val main = openMainOverLondon()
        // Up to 200 polls, 50 ms apart, for the first service start caused by the loaded weather.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(app).peekNextStartedService() != null) break
            Thread.sleep(50)
        }
        // Each read of nextStartedService removes one entry, so this empties the queue and the
        // final check sees only the start from the second tap.
        while (shadowOf(app).nextStartedService != null) Unit
        val switch = main.findViewById<View>(R.id.lavNotifyPro)!!

        switch.performClick()
        assertEquals(ServiceManager::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        switch.performClick()

        assertEquals(ServiceManager::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test
    fun afterSwitchingOffTheFirstTapOfANewHomeSwitchesOn() {
        DataServerProcess.useForApis()
        val main = openMainOverLondon { putBoolean("show_notification", false) }
        // A single idle is enough here, because the tap's result depends only on the saved
        // preference and not on the weather.
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<View>(R.id.lavNotifyPro)!!.performClick()

        assertTrue(main.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("show_notification", false))
    }
}
