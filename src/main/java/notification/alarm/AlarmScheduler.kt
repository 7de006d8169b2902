/*
 * Registers exact alarm-clock alarms that deliver a Schedule to a broadcast receiver: reminders at
 * a fixed hour and minute, and refreshes a number of hours ahead. Each method puts the schedule in
 * an Intent under ARG_SCHEDULE_CONFIG and wraps it in a PendingIntent keyed by scheduleId. It then
 * computes a trigger time with Calendar and passes it to AlarmManager.setAlarmClock. Each call
 * sets a single alarm, and nothing here repeats it.
 */
package notification.alarm

import android.app.AlarmManager
import android.app.AlarmManager.AlarmClockInfo
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.notification.receiver.RefreshNotificationBroadcast
import com.elrino.weatherapero.notification.receiver.RemindNotificationReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.hours

class AlarmScheduler {
    /**
     * Schedule an alarm clock at the next occurrence of the time of [schedule].
     * @param context the [Context] used to obtain the instance of [AlarmManager].
     */
    fun scheduleDailyReminder(context: Context, schedule: Schedule.Day) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        alarmIntent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        // The request code is scheduleId, and extras are not part of intent matching. A second
        // call with the same id and receiver therefore updates the extras and replaces the earlier
        // alarm instead of adding one.
        val alarmPendingIntent =
            PendingIntent.getBroadcast(
                context,
                schedule.scheduleId,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Only seconds are zeroed; milliseconds keep the value from the moment getInstance ran.
        val calendar = Calendar.getInstance(Locale.ROOT)
        calendar[Calendar.HOUR_OF_DAY] = schedule.hour
        calendar[Calendar.MINUTE] = schedule.minute
        calendar[Calendar.SECOND] = 0


        // Move to the next day unless the time is at least a minute ahead
        val oldCalendar = Calendar.getInstance(Locale.ROOT)
        oldCalendar.add(Calendar.MINUTE, 1)
        oldCalendar[Calendar.SECOND] = 0
        // Example with a 09:00 schedule: at 08:58:10 the guard is 08:59:00, which is before 09:00,
        // so the alarm stays today. At 09:05 the guard is 09:06:00, which is past 09:00, so the
        // alarm moves to tomorrow.
        if (oldCalendar.timeInMillis - calendar.timeInMillis > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        // The same PendingIntent serves as the AlarmClockInfo show intent and as the operation
        // that is broadcast when the alarm fires.
        alarmManager.setAlarmClock(
            AlarmClockInfo(
                calendar.timeInMillis, alarmPendingIntent
            ), alarmPendingIntent
        )

        Log.d(
            "AlarmManagerNotify",
            "pushInterval: ${SimpleDateFormat("yyyy.MM.dd HH:mm").format(Date(calendar.timeInMillis))} "
        )
    }

    fun scheduleHourlyRefresh(context: Context, schedule: Schedule.Hour) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent =
            Intent(context.applicationContext, RefreshNotificationBroadcast::class.java)
        alarmIntent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        val alarmPendingIntent =
            PendingIntent.getBroadcast(
                context,
                schedule.scheduleId,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // The schedule's hour is read as a count of hours, so hour = 3 gives 10,800,000 ms.
        val interval = schedule.hour.hours.inWholeMilliseconds
        val calendar = Calendar.getInstance(Locale.ROOT)
        calendar[Calendar.SECOND] = 0
        // The trigger is now, with seconds cleared, plus the interval: at 10:15:42 with hour 3 it
        // is 13:15:00, plus leftover milliseconds.
        alarmManager.setAlarmClock(
            AlarmClockInfo(
                calendar.timeInMillis + interval, alarmPendingIntent
            ), alarmPendingIntent
        )
    }

    /**
     * Schedule an alarm clock at the next occurrence of the time of [schedule].
     * @param context the [Context] used to obtain the instance of [AlarmManager].
     */
    fun scheduleReminder(context: Context, schedule: Schedule.Day, isReminder: Boolean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        alarmIntent.putExtra("ARG_SCHEDULE_CONFIG", schedule)
        // Apart from this flag, the method matches scheduleDailyReminder. Both target
        // RemindNotificationReceiver with scheduleId as the request code, so either call replaces
        // the other's alarm for that id.
        alarmIntent.putExtra("ARG_REMINDER", isReminder)
        val alarmPendingIntent =
            PendingIntent.getBroadcast(
                context,
                schedule.scheduleId,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val calendar = Calendar.getInstance(Locale.ROOT)
        calendar[Calendar.HOUR_OF_DAY] = schedule.hour
        calendar[Calendar.MINUTE] = schedule.minute
        calendar[Calendar.SECOND] = 0


        // Move to the next day unless the time is at least a minute ahead
        val oldCalendar = Calendar.getInstance(Locale.ROOT)
        oldCalendar.add(Calendar.MINUTE, 1)
        oldCalendar[Calendar.SECOND] = 0
        if (oldCalendar.timeInMillis - calendar.timeInMillis > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        alarmManager.setAlarmClock(
            AlarmClockInfo(
                calendar.timeInMillis, alarmPendingIntent
            ), alarmPendingIntent
        )
    }

    companion object {
        /** The lock the callers construct the scheduler under. */
        @JvmField
        val LOCK = Any()
    }
}
