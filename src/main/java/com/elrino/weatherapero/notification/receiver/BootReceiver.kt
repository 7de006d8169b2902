package com.elrino.weatherapero.notification.receiver

import notification.alarm.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elrino.weatherapero.notification.Schedule
import push.setNextAlarmPushNotification

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Alarms are cleared by a reboot, so the schedules are set again only when the boot
        // broadcast arrives.
        if (intent.action == "android.intent.action.BOOT_COMPLETED") {
            try {
                // Khởi tạo lại daily reminder
                synchronized(AlarmScheduler) { AlarmScheduler() }.scheduleDailyReminder(
                    context,
                    Schedule.Day(8, 0, 1999),
                )
                // Khởi tạo lại hourly refresh
                synchronized(AlarmScheduler) { AlarmScheduler() }.scheduleHourlyRefresh(
                    context,
                    Schedule.Hour(1, 0, 123)
                )
                // The weather alert checks switched on in Notification Pro
                setNextAlarmPushNotification(context, null)
            } catch (e: Exception) {
                // A failure here is only printed, and the receiver still returns normally.
                e.printStackTrace()
            }
        }
    }
}
