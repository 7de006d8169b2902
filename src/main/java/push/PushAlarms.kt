package push

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elrino.weatherapero.receiver.NotificationThunderStormReceiver
import com.elrino.weatherapero.reminder.Notification2Receiver
import com.elrino.weatherapero.reminder.Notification3Receiver
import com.facebook.applinks.b_2

/**
 * Whether the Notification Pro switch [key] (pref_weather, default on) allows its alert.
 */
fun isAlertEnabled(context: Context, key: String): Boolean =
    context.getSharedPreferences("pref_weather", Context.MODE_PRIVATE).getBoolean(key, true)

/**
 * Arms the hourly UV, precipitation and thunderstorm checks that are switched on and not armed
 * yet, and cancels those switched off. [receiver] is the alert receiver calling, which re-arms
 * itself.
 */
fun setNextAlarmPushNotification(context: Context, receiver: BroadcastReceiver?) {
    armAlert(
        context, receiver, Notification2Receiver::class.java,
        Notification2Receiver.ACTION_REFRESH_NOTIFICATION_2, 1255, "KEY_TEMPERATURE_NOTIFY_PRO"
    )
    armAlert(
        context, receiver, Notification3Receiver::class.java,
        Notification3Receiver.ACTION_REFRESH_NOTIFICATION_3, 1266, "KEY_RAIN_NOTIFY_PRO"
    )
    armAlert(
        context, receiver, NotificationThunderStormReceiver::class.java,
        "ACTION_REFRESH_NOTIFICATION_4", 1267, "KEY_STORM_NOTIFY_PRO"
    )
}

private fun armAlert(
    context: Context,
    receiver: BroadcastReceiver?,
    receiverClass: Class<out BroadcastReceiver>,
    action: String,
    requestCode: Int,
    switchKey: String
) {
    if (receiver != null && receiver.javaClass == receiverClass) return
    val armed = PendingIntent.getBroadcast(
        context, requestCode, Intent(context, receiverClass).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
    )
    if (!isAlertEnabled(context, switchKey)) {
        if (armed != null) {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(armed)
            armed.cancel()
        }
        return
    }
    if (armed == null) {
        b_2.j0(context, receiverClass, action, requestCode, System.currentTimeMillis() + 60 * 1000)
    }
}
