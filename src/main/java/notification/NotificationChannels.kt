package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Channels of the notifications NotificationFactory and NotificationThunderStormReceiver post;
 * each id is the one the builder names.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    /** The daily notification's channel. */
    @JvmStatic
    fun dailyChannel(): NotificationChannel = NotificationChannel(
        "Weather Notification Default",
        "Weather Notification Default",
        NotificationManager.IMPORTANCE_HIGH
    )

    /** The ongoing weather notification's channel: silent. */
    @JvmStatic
    fun ongoingWeatherChannel(name: String): NotificationChannel =
        NotificationChannel("1001", name, NotificationManager.IMPORTANCE_LOW).apply {
            setSound(null, null)
            enableVibration(false)
        }

    /** The thunderstorm alert's channel. */
    @JvmStatic
    fun thunderstormChannel(name: String, importance: Int): NotificationChannel =
        NotificationChannel("1004", name, importance)

    /** The lock-screen reminder's channel (shared with the daily notification). */
    @JvmStatic
    fun lockScreenReminderChannel(name: String): NotificationChannel = NotificationChannel(
        "Weather Notification Default",
        name,
        NotificationManager.IMPORTANCE_HIGH
    )
}
