package com.elrino.weatherapero.reminder

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import androidx.test.core.app.ApplicationProvider
import driver.AppClassesTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The UV alert receiver, on its alarm, arms its next check an hour ahead under the same action. */
@RunWith(AppClassesTestRunner::class)
class UvAlertRearmTest {
    @Test
    fun uvCheckArmsNextCheckInAnHour() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val before = System.currentTimeMillis()

        app.sendBroadcast(Intent(app, Notification2Receiver::class.java).setAction("ACTION_REFRESH_NOTIFICATION_2"))
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == Notification2Receiver::class.java.name }
        assertEquals("ACTION_REFRESH_NOTIFICATION_2", shadowOf(next.operation).savedIntent.action)
        assertTrue(next.triggerAtTime >= before + DateUtils.HOUR_IN_MILLIS)
    }
}
