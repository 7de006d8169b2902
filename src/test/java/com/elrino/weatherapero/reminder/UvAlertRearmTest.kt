/*
 * Sends each hourly alert receiver its refresh action, then looks up the scheduled alarm whose
 * pending intent targets that same receiver. Both tests expect the receiver to re-arm itself under
 * the same action at least one hour after a time taken before the broadcast. The rain test points
 * weather.baseUrl at a closed local port and clears it in finally. It polls because the alarm
 * appears only after the receiver's background work.
 */
package com.elrino.weatherapero.reminder

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import androidx.test.core.app.ApplicationProvider
import dagger.android.AndroidInjection
import driver.AppClassesTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The hourly alert receivers, on their alarm, arm their next check an hour ahead under the same action. */
@RunWith(AppClassesTestRunner::class)
class UvAlertRearmTest {
    @Test
    fun uvCheckArmsNextCheckInAnHour() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // This time is taken before the broadcast, so the one-hour lower bound holds however long
        // the receiver runs.
        val before = System.currentTimeMillis()

        app.sendBroadcast(Intent(app, Notification2Receiver::class.java).setAction("ACTION_REFRESH_NOTIFICATION_2"))
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == Notification2Receiver::class.java.name }
        assertEquals("ACTION_REFRESH_NOTIFICATION_2", shadowOf(next.operation).savedIntent.action)
        assertTrue(next.triggerAtTime >= before + DateUtils.HOUR_IN_MILLIS)
    }

    @Test
    fun rainCheckArmsNextCheckEvenWhenNoWeatherCouldBeStored() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Nothing answers on port 1, so the check's download fails and no weather row is stored.
        System.setProperty("weather.baseUrl", "http://127.0.0.1:1/")
        try {
            val receiver = Notification3Receiver().also { AndroidInjection.inject(it, app) }
            // The preferred location is stored through the receiver's own injected preference
            // source before the broadcast.
            runBlocking { receiver.preferenceDataSource.savePreferredLocation(51.5, -0.12, System.currentTimeMillis()) }
            val before = System.currentTimeMillis()

            app.sendBroadcast(Intent(app, Notification3Receiver::class.java).setAction("ACTION_REFRESH_NOTIFICATION_3"))
            val next = {
                shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                    .singleOrNull { shadowOf(it.operation).savedIntent.component?.className == Notification3Receiver::class.java.name }
            }
            // Runs up to 100 rounds of idle plus a 100 ms sleep, about 10 seconds in all, and
            // stops early once the alarm appears.
            repeat(100) { if (next() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }

            val armed = next()
            // Going through armed?.let means a missing alarm shows up as a null action mismatch
            // instead of a bare NullPointerException.
            assertEquals("ACTION_REFRESH_NOTIFICATION_3", armed?.let { shadowOf(it.operation).savedIntent.action })
            assertTrue(armed!!.triggerAtTime >= before + DateUtils.HOUR_IN_MILLIS)
        } finally {
            // Clearing the property lets later tests in the same JVM use the normal base URL.
            System.clearProperty("weather.baseUrl")
        }
    }
}
