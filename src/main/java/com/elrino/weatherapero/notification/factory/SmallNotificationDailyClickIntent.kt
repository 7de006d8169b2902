/*
 * Stamps the given intent with NOTIFICATION_ID 2999 from notificationId, matching
 * BigNotificationDailyClickIntent and DailyNotificationContentIntent.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal class SmallNotificationDailyClickIntent : Function1<Intent, Unit> {
    val notificationId: Int = 2999

    override fun invoke(intent: Intent) {
        intent.putExtra("NOTIFICATION_ID", notificationId)
    }
}
