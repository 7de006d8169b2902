/*
 * Handles the hourly refresh broadcast in two independent steps. It first schedules the next
 * hourly refresh from the Schedule.Hour carried in the intent, then calls createNotificationAlways
 * on ServiceManager's instance. Failures in the first step are swallowed silently. Failures in the
 * second are reported to Crashlytics.
 */
package com.elrino.weatherapero.notification.receiver

import notification.alarm.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.service.ServiceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RefreshNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        runCatching {
            val scheduleAlarm = runCatching {
                intent.getParcelableExtra<Schedule>("ARG_SCHEDULE_CONFIG")
            }.getOrNull()
            // A missing extra, a failed read or any other Schedule subtype leaves the refresh
            // unscheduled, but the notification step below still runs. A null
            // ServiceManager.instance skips it without error.
            if (scheduleAlarm is Schedule.Hour) {
                synchronized(AlarmScheduler) { AlarmScheduler() }.scheduleHourlyRefresh(context, scheduleAlarm)
            }
        }
        try {
            ServiceManager.instance?.createNotificationAlways()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
