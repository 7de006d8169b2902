/*
 * Builds, from API 26 up, a high-importance channel with the fixed id 1231 under the name the
 * caller passes; registering it is up to the caller.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel of AlarmReceiver's daily remind notification (id 1231).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel("1231", name, NotificationManager.IMPORTANCE_HIGH)
}
