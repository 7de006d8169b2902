/*
 * Sets the three daily hours so the first is the hour one minute from now, sends the over-screen
 * action to the receiver, then reads back the alarms the receiver scheduled, keyed by action, and
 * checks their hour and minute.
 */
package com.elrino.weatherapero.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import driver.AppClassesTestRunner
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The over-screen alarm at the first hour arms the second hour's a minute early and tomorrow's daily remind. */
@RunWith(AppClassesTestRunner::class)
class AlarmChainTest {
    @Test
    fun firstHourArmsSecondHourAMinuteEarlyAndTheDailyRemind() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Allows exact alarms on the shadow alarm manager before the receiver schedules any.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Takes the hour one minute from now, so at 14:59 the first hour is 15.
        val first = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }[Calendar.HOUR_OF_DAY]
        // The other hours are 6 and 9 after the first, wrapping past midnight: a first hour of 20
        // gives 2 and 5.
        val second = (first + 6) % 24
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("FIRST_TIME_TO_SHOW_EVERY_DAY", first)
            .putInt("SECOND_TIME_TO_SHOW_EVERY_DAY", second).putInt("THIRD_TIME_TO_SHOW_EVERY_DAY", (first + 9) % 24).commit()

        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setAction("com.elrino.action.ACTION_NOTIFY_OVER_SCREEN"))
        shadowOf(Looper.getMainLooper()).idle()

        // associate keeps only the last alarm for an action if two share one.
        val armed = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .associate { shadowOf(it.operation).savedIntent.action to Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        // One minute before the second hour: a second hour of 2 gives 1:59, and 0 wraps to 23:59.
        assertEquals(listOf((second + 23) % 24, 59), armed.getValue("com.elrino.action.ACTION_NOTIFY_OVER_SCREEN").let { listOf(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) })
        // The daily remind is set at the first hour, on the hour.
        assertEquals(listOf(first, 0), armed.getValue("ACTION_DAILY_REMIND").let { listOf(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) })
    }
}
