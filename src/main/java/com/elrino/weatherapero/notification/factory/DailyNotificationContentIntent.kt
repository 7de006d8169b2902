/*
 * Puts NOTIFICATION_ID 2999 into the given intent, the same id used by the daily click intents.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val DailyNotificationContentIntent: Function1<Intent, Unit> = { intent ->
    intent.putExtra("NOTIFICATION_ID", 2999)
}
