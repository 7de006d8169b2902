/*
 * Adds NOTIFICATION_ID 3333 to the intent, the same value as FullScreenNotificationClickIntent1.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val FullScreenNotificationClickIntent2: Function1<Intent, Unit> = { intent ->
    intent.putExtra("NOTIFICATION_ID", 3333)
}
