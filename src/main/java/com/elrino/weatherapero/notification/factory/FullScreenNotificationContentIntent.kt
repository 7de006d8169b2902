/*
 * Adds NOTIFICATION_ID 3333 to the intent, matching both full-screen click intents.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val FullScreenNotificationContentIntent: Function1<Intent, Unit> = { intent ->
    intent.putExtra("NOTIFICATION_ID", 3333)
}
