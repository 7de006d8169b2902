/*
 * Receives Firebase Cloud Messaging pushes, logs the sender and any data payload, and turns a
 * notification payload's title and body into a local system notification. onMessageReceived passes
 * the title and body to addNotification, which builds the notification, registers its channel on
 * Android 8 and later, and posts it. onNewToken only logs the refreshed registration token.
 */
package com.elrino.weatherapero.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.content.ContentValues.TAG
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.accurate.weather.forecast.weather.live.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("MISSING_DEPENDENCY_CLASS", "UNRESOLVED_REFERENCE_WRONG_RECEIVER")
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * A data-only message is logged but shows nothing; only a non-null notification payload
     * reaches addNotification, with a title and body that may be null.
     */
    override  fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.v(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.v(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.v(TAG, "Message Notification Body: ${it.body}")
            
            // Create and show notification
            addNotification(it.title,it.body)
            
        }
    }
    private fun  addNotification(title: String?, message: String?) {
        val CHANNEL_ID = "channel_id"

        // On Android 8 and later this shows only once the channel with this id is created below.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle())
            .setSound(
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )
            )
            .setSmallIcon(R.drawable.icon_noti)
            .setAutoCancel(true)


        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every message, but creating a channel whose id already exists does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }



        // Every post uses id 0, so each new message replaces the notification still on screen
        // instead of stacking beside it.
        notificationManager.notify(0, builder.build())

    }

    override fun onNewToken(token: String) {
        Log.v(TAG, "Refreshed token: $token")
    }
}
