/*
 * Stores a preferred place and fetches its weather from the data server, using a widget instance
 * only to obtain injected dependencies, then creates ServiceManager. The degree lambda inflates
 * the single active notification's custom content view into a FrameLayout and reads the
 * temperature text. That is how the test sees what the RemoteViews show. Polling lets the service
 * post its notification first and fill in the stored weather later.
 */
package com.elrino.weatherapero.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.widget.WidgetWeather1
import dagger.android.AndroidInjection
import driver.AppClassesTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The started ServiceManager posts the ongoing notification, then fills in the stored weather. */
@RunWith(AppClassesTestRunner::class)
class ServiceManagerTest {
    @Test
    fun startedServicePostsWeatherNotification() {
        DataServerProcess.useForApis()
        val app = ApplicationProvider.getApplicationContext<Context>()
        val injected = WidgetWeather1().also { AndroidInjection.inject(it, app) }
        runBlocking {
            injected.getPreferenceDataSource().savePreferredLocation(21.03, 105.85, System.currentTimeMillis())
            injected.weatherRepository.getCurrentAndForecastByGeoCords(21.03, 105.85)
        }

        // Only create is driven here; no start command is sent.
        Robolectric.buildService(ServiceManager::class.java).create()

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val degree = {
            manager.activeNotifications.singleOrNull()?.notification?.contentView?.apply(app, FrameLayout(app))
                ?.findViewById<TextView>(R.id.txtWeatherDegree)?.text?.toString()
        }
        // Polls up to 100 times with 100 ms sleeps until the text ends in a degree sign, since the
        // notification can appear before its weather is set.
        repeat(100) { if (degree()?.endsWith("°") != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        val posted = manager.activeNotifications.single()
        // The channel the notification was posted on must be registered with the manager.
        assertNotNull(manager.getNotificationChannel(posted.notification.channelId))
        // Expects a value such as 28° or -2°; a placeholder without digits fails.
        assertEquals(true, degree()?.matches(Regex("-?\\d+°")))
    }
}
