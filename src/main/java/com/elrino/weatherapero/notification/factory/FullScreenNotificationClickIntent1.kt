/*
 * Puts NOTIFICATION_ID 3333 into the given intent, the id shared by the full-screen intents.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val FullScreenNotificationClickIntent1: Function1<Intent, Unit> = { intent ->
    intent.putExtra("NOTIFICATION_ID", 3333)
}
