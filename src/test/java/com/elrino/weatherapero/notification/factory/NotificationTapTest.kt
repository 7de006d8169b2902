/*
 * Posts the daily notification through NotificationFactory and takes the intent its content tap
 * would launch from the shadow of the pending intent. It then starts SplashActivity with that
 * intent. The test relies on the factory putting NOTIFICATION_ID 2999 in the tap intent and on the
 * splash cancelling that id during create.
 */
package com.elrino.weatherapero.notification.factory

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elrino.weatherapero.ui.splash.SplashActivity
import driver.AppClassesTestRunner
import model.NotificationContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A tap on the daily notification opens the splash with its NOTIFICATION_ID, and the splash cancels it. */
@RunWith(AppClassesTestRunner::class)
class NotificationTapTest {
    @Test
    fun splashCancelsTheTappedNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        NotificationFactory(app).createDailyNotification(NotificationContent("Rain today", "Take an umbrella.", null, true))
        // single() also fails the test if anything other than exactly one notification was posted.
        val tap = shadowOf(manager.activeNotifications.single().notification.contentIntent).savedIntent
        assertEquals(2999, tap.getIntExtra("NOTIFICATION_ID", -1))

        Robolectric.buildActivity(SplashActivity::class.java, tap).create()

        // An empty list shows that the splash cancelled the tapped notification.
        assertTrue(manager.activeNotifications.isEmpty())
    }
}
