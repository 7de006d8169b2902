/*
 * Drives the reminder receivers with broadcasts and reads what they leave in Robolectric's shadow
 * AlarmManager and NotificationManager. reminderAlarms keeps only alarms whose pending intent
 * targets RemindNotificationReceiver, so alarms for other receivers are ignored. The lock-screen
 * test first stores a preferred place and fetches its weather through an injected widget's
 * repository. It then opens ReminderLockScreenActivity and compares its texts with the stored row.
 */
package com.elrino.weatherapero.notification.receiver

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.reminder.ReminderLockScreenActivity
import driver.AppClassesTestRunner
import android.widget.TextView
import app.helpers.MiscHelpers
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.widget.WidgetWeather1
import dagger.android.AndroidInjection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Boot arms the daily reminder; the fired reminder posts its notification and arms the next day. */
@RunWith(AppClassesTestRunner::class)
class DailyReminderTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Alarms are matched by the component of the saved intent, so alarms armed for any other
     * receiver are not counted.
     */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == RemindNotificationReceiver::class.java.name }

    @Test
    fun bootArmsDailyReminder() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Broadcast delivery is queued on the main looper, so idling runs the receiver before the
        // alarms are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, reminderAlarms().size)
        // The reminder must point at a future moment, not one already past.
        assertTrue(reminderAlarms()[0].triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun firedReminderPostsAndArmsNextDay() {
        // The broadcast is sent explicitly to the receiver with a Schedule.Day extra and the
        // reminder flag set, as the alarm would deliver it.
        app.sendBroadcast(
            Intent(app, RemindNotificationReceiver::class.java)
                .putExtra("ARG_SCHEDULE_CONFIG", Schedule.Day(7, 30, 3333))
                .putExtra("ARG_REMINDER", true)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single()
        // The notification must carry a full-screen intent aimed at the lock-screen activity, in
        // addition to whatever content intent it has.
        assertEquals(ReminderLockScreenActivity::class.java.name,
            shadowOf(posted.notification.fullScreenIntent).savedIntent.component?.className)
        // Exactly one future reminder alarm after firing means the receiver re-armed the next
        // occurrence itself.
        assertEquals(1, reminderAlarms().size)
        assertTrue(reminderAlarms()[0].triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun lockScreenShowsTheStoredWeatherWithVisibilityInKilometres() {
        DataServerProcess.useForApis()
        // The widget is injected only to reach the app's preference source, repository and local
        // data source from the test.
        val widget = WidgetWeather1().also { AndroidInjection.inject(it, app) }
        val visibility = runBlocking {
            widget.getPreferenceDataSource().savePreferredLocation(51.5074, -0.1278, System.currentTimeMillis())
            widget.weatherRepository.getCurrentAndForecastByGeoCords(51.5074, -0.1278)
            // This call takes longitude first, unlike the two calls above. The stored visibility
            // becomes the expected value.
            widget.localDataSource.getCurrentWeatherByCoords(-0.1278, 51.5074).first().current.visibility!!
        }

        // Shown over the lock screen: Robolectric's keyguard answers a dismiss request only while locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(ReminderLockScreenActivity::class.java).setup().get()
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        // The screen fills its texts asynchronously. This loop polls up to 100 times at 50 ms
        // intervals (about 5 seconds), idling the main looper until the temperature is set.
        repeat(100) { if (text(R.id.txtTemperature).isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        // Expects a whole number, optionally negative, followed by a degree sign, e.g. 12° or -3°.
        assertTrue(text(R.id.txtTemperature).matches(Regex("-?\\d+°")))
        // Visibility must match exactly what MiscHelpers.formatDistance renders for the stored
        // value.
        assertEquals(MiscHelpers.formatDistance(visibility.toDouble()), text(R.id.txtVisibility))
    }
}
