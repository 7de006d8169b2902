package model

/**
 * Title, text and optional title icon of the daily notification; [isWarning] picks the warning
 * layouts.
 */
class NotificationContent(
    val title: String,
    val description: String,
    val iconRes: Int?,
    val isWarning: Boolean
)
