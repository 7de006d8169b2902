/*
 * Tags the given intent with NOTIFICATION_ID 2999, taken from its notificationId property, so the
 * receiver can identify the notification.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal class BigNotificationDailyClickIntent : Function1<Intent, Unit> {
    val notificationId = 2999
    override fun invoke(intent: Intent) {
        intent.putExtra("NOTIFICATION_ID", notificationId)
    }
}
