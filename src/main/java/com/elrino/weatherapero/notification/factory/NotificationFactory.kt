/*
 * Builds and posts three kinds of custom-layout notifications: an ongoing current-weather
 * notification that also promotes the service held by ServiceManager to the foreground, a daily
 * forecast or warning notification, and a lock-screen reminder with a full-screen intent. Each
 * path picks a small icon by SDK level, fills a small and a big RemoteViews, wires click targets
 * through createContentPendingIntent, registers a channel on Android O and later, and then posts
 * under a fixed id (1001, 2999 or 3333). Posting again under the same id replaces the earlier
 * notification in place. createContentPendingIntent is shared by every click target and content
 * intent, and each one opens SplashActivity with extras that mark the launch as coming from a
 * notification.
 */
package com.elrino.weatherapero.notification.factory

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.notification.NotificationType
import com.elrino.weatherapero.reminder.ReminderLockScreenActivity
import com.elrino.weatherapero.service.ServiceManager
import com.elrino.weatherapero.ui.splash.SplashActivity

import model.NotificationContent
import notification.Content
import notification.NotificationChannels

import java.util.TimeZone

import kotlin.jvm.internal.BarcodeWriter.Companion.getNotificationManager

class NotificationFactory(private val context: Context) {

    /**
     * Requires forecasts to hold at least three entries in warning mode and at least four
     * otherwise. The big view always reads indices 0 to 2, and the non-warning branches also read
     * index 3.
     */
    fun showWeatherNotification(contentCollectNewDataFlow: Content) {
        // Android 11 (R) and later gets its own small-icon drawable; the same choice is repeated
        // in the other two builders.
        val smallNotify: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.drawable.img_small_icon_noti_android_11
        } else {
            R.drawable.img_small_icon_noti
        }
        // Public visibility lets the full custom content show on the lock screen.
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "1001")
                .apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(smallNotify)
                }

        val smallContentView = RemoteViews(context.packageName, R.layout.layout_small_noti_1).apply {
            val title = contentCollectNewDataFlow.warning
            val location = contentCollectNewDataFlow.location
            val listHour = contentCollectNewDataFlow.forecasts
            val temperature = contentCollectNewDataFlow.temperature
            val isWarning = contentCollectNewDataFlow.isWarning

            // Warning and normal content share one layout. Setting both blocks' visibility
            // explicitly decides which one shows, without relying on the layout's defaults.
            if (isWarning) {
                setViewVisibility(R.id.llContent, View.GONE)
                setViewVisibility(R.id.llContentWarning, View.VISIBLE)
                setTextViewText(R.id.txtWarning, context.getString(R.string.warning))
                setTextViewText(R.id.txtDescWarning, title)
            } else {
                setViewVisibility(R.id.llContent, View.VISIBLE)
                setViewVisibility(R.id.llContentWarning, View.GONE)
                setTextViewText(R.id.txtWeatherDegree, temperature)
                // Index 3 of forecasts supplies the current status icon, while the big view's
                // hourly row uses indices 0 to 2.
                setImageViewResource(R.id.imgWeatherStatus, listHour[3].iconRes)

                setTextViewText(R.id.txtLocation, location)
                setTextViewText(R.id.txtDescription, context.getString(R.string.the_next_12_hours))
            }
            // The small and big views both use request code 1001 and kind 0. If their click
            // lambdas leave the intents filter-equal, the later FLAG_UPDATE_CURRENT call rewrites
            // the extras of the PendingIntent attached here.
            setOnClickPendingIntent(
                R.id.frSmallNotify,
                createContentPendingIntent(
                    0,
                    1001,
                    SmallContentCurrentNotifyClickIntent
                )
            )
        }
        builder.setCustomContentView(smallContentView)

        val bigSmallContentView = RemoteViews(context.packageName, R.layout.layout_big_noti_1).apply {
            val title = contentCollectNewDataFlow.warning
            val location = contentCollectNewDataFlow.location
            val listHour = contentCollectNewDataFlow.forecasts
            val temperature = contentCollectNewDataFlow.temperature
            val isWarning = contentCollectNewDataFlow.isWarning
            if (isWarning) {
                setViewVisibility(R.id.llContent, View.GONE)
                setViewVisibility(R.id.llContentWarning, View.VISIBLE)
                setTextViewText(R.id.txtWarning, context.getString(R.string.warning))
                setTextViewText(R.id.txtDescWarning, title)
            } else {
                setViewVisibility(R.id.llContent, View.VISIBLE)
                setViewVisibility(R.id.llContentWarning, View.GONE)

                setTextViewText(R.id.txtLocation, location)
                setTextViewText(R.id.txtWeatherDegree, temperature)
                setImageViewResource(R.id.imgWeatherStatus, listHour[3].iconRes)
            }
            // The hourly row is filled outside the warning branch, so the big view shows the first
            // three forecast entries in both modes.
            setImageViewResource(R.id.imgFirstIcon, listHour[0].iconRes)
            setTextViewText(R.id.txtFirstContent, listHour[0].text)
            setImageViewResource(R.id.imgSecondIcon, listHour[1].iconRes)
            setTextViewText(R.id.txtSecondContent, listHour[1].text)
            setImageViewResource(R.id.imgThirdIcon, listHour[2].iconRes)
            setTextViewText(R.id.txtThirdContent, listHour[2].text)
            setTextViewText(R.id.txtSetting, context.getString(R.string.setting))
            setTextViewText(R.id.txtDescription, context.getString(R.string.the_next_12_hours))

            setOnClickPendingIntent(
                R.id.frBigNotify,
                createContentPendingIntent(
                    0,
                    1001,
                    BigContentCurrentNotifyClickIntent
                )
            )
        }
        builder.setCustomBigContentView(bigSmallContentView)
        // These non-ongoing, non-auto-cancel settings are written into the flags by build(). The
        // flag OR after build() must stay after it to make the posted notification ongoing and not
        // clearable.
        builder.setOngoing(false)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Priority only matters before Android O; from O on, the channel's importance governs how
        // the notification is shown.
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setAutoCancel(false)
        // Silent, so each refresh under id 1001 updates the content without sound or vibration.
        builder.setSilent(true)
        val channelName = context.getString(R.string.app_name)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel whose id already exists only updates its name and description, so
        // repeating this on every refresh keeps the channel present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannels.ongoingWeatherChannel(channelName)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        TimeZone.setDefault(TimeZone.getDefault())
        val notification: Notification = builder.build()
        // Keeps the notification from being swiped or cleared away
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or
                Notification.FLAG_NO_CLEAR
        // Posting under 1001 replaces the previous weather notification, and the same id is then
        // handed to startForeground.
        notificationManager.notify(1001, notification)

        // The typed startForeground overload exists only from Android Q. When
        // ServiceManager.instance is null, no foreground promotion happens, but the notification
        // is still posted by notify above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ServiceManager.instance?.startForeground(
                1001,
                notification
            )
        } else {
            ServiceManager.instance?.startForeground(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceManager.instance?.startForeground(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
    }

    /**
     * Posts the daily notification under id 2999, choosing warning or normal layouts from
     * isWarning. The content intent and both click targets all use request code 1921928 with kind
     * 1.
     */
    fun createDailyNotification(notificationContent: NotificationContent) {
        val notificationManager = context.getNotificationManager()
        val smallIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.drawable.img_small_icon_noti_android_11
        } else {
            R.drawable.img_small_icon_noti
        }
        // Content intent for taps that land outside the custom views' click areas.
        val pendingIntent = createContentPendingIntent(
            1,
            1921928,
            DailyNotificationContentIntent
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "Weather Notification Default")
                .setSmallIcon(smallIcon)

        val typeNotification = notificationContent.isWarning
        val isWarning = typeNotification
        // Warning content gets separate small and big layouts rather than toggled blocks.
        val contentNotificationView =
            RemoteViews(
                context.packageName,
                if (isWarning) R.layout.layout_small_noti_warning_status_bar else R.layout.layout_small_noti_status_bar
            )
        val resIcon = notificationContent.iconRes
        if (!isWarning) {
            // Places the icon at the right of the title. A null iconRes becomes 0, which sets no
            // drawable.
            contentNotificationView.setTextViewCompoundDrawables(
                R.id.txtTitleDaily, 0, 0, resIcon ?: 0, 0
            )
        }
        val title = notificationContent.title
        contentNotificationView.setTextViewText(R.id.txtTitleDaily, title)
        val description = notificationContent.description
        contentNotificationView.setTextViewText(R.id.txtDescriptionDaily, description)
        // Shares request code 1921928 with the content intent above. Filter-equal intents
        // therefore share one PendingIntent, and the extras from the last call win.
        contentNotificationView.setOnClickPendingIntent(
            R.id.flViewNotification,
            createContentPendingIntent(
                1,
                1921928,
                intent = SmallNotificationDailyClickIntent()
            )
        )
        builder.setCustomContentView(contentNotificationView)

        val customBigContentView =
            RemoteViews(
                context.packageName,
                if (isWarning) R.layout.layout_big_noti_warning_status_bar else R.layout.layout_big_noti_status_bar
            )
        if (!isWarning) {
            customBigContentView.setTextViewCompoundDrawables(
                R.id.txtTitleDaily, 0, 0, resIcon ?: 0, 0
            )
        }
        customBigContentView.setTextViewText(R.id.txtTitleDaily, title)
        customBigContentView.setTextViewText(
            R.id.txtSeeFullForecast,
            context.getString(R.string.see_full_forecast)
        )
        customBigContentView.setTextViewText(R.id.txtDescriptionDaily, description)

        customBigContentView.setOnClickPendingIntent(
            R.id.llViewNotification,
            createContentPendingIntent(
                1,
                1921928,
                intent = BigNotificationDailyClickIntent()
            )
        )

        // Unlike the weather notification, this one auto-cancels, so a tap dismisses it.
        builder.setCustomBigContentView(customBigContentView)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Repeats the channel id already given to the builder; dailyChannel supplies the channel
        // registered for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("Weather Notification Default")
            val channel =
                NotificationChannels.dailyChannel()
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // Using the fixed id 2999 means each new daily notification replaces the previous one.
        notificationManager.notify(2999, notification)
    }

    /**
     * Applies the caller's lambda first and then writes the notification extras, so the lambda
     * cannot override them. For example, a notificationType of 1 gives
     * OPEN_FROM_KIND_NOTIFICATION=1, and 0 or any other value gives 0. The weather path passes 0,
     * while the daily and reminder paths pass 1.
     */
    fun createContentPendingIntent(
        notificationType: Int,
        requestCode: Int,
        intent: Intent.() -> Unit
    ): PendingIntent {
        val contentIntent = Intent(context, SplashActivity::class.java)
        contentIntent.apply(intent)
        contentIntent.putExtra("OPEN_FROM_NOTIFICATION", true)
        if (notificationType == 1) {
            contentIntent.putExtra("OPEN_FROM_KIND_NOTIFICATION", 1)
        } else {
            contentIntent.putExtra("OPEN_FROM_KIND_NOTIFICATION", 0)
        }
        // CLEAR_TASK together with NEW_TASK clears any existing task, so SplashActivity becomes
        // its root.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the same
        // request code and a filter-equal intent. Distinct request codes keep separate entries.
        return PendingIntent.getActivity(
            context,
            requestCode,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Cancels id 3333 first, so the reminder is posted anew instead of updating the one already
     * shown. Its strings come from the context returned by localizedContext, while the layouts and
     * package name use the original context.
     */
    fun showReminderNotification(data: NotificationType.ReminderNotification) {
        val notificationManager = context.getNotificationManager()
        notificationManager.cancel(3333)
        val mContext = app.callbacks.MaxAdCallback.localizedContext(context)
        val contentView = RemoteViews(
            context.packageName,
            R.layout.layout_small_noti_status_bar
        ).apply {
            setTextViewText(
                R.id.txtTitleDaily,
                mContext.getString(R.string.notification_lock_title)
            )
            setTextViewText(
                R.id.txtDescriptionDaily,
                mContext.getString(R.string.notification_lock_description)
            )
            // View click targets use request code 302, while the content intent below uses 3333,
            // so these two stay separate PendingIntents.
            setOnClickPendingIntent(
                R.id.flViewNotification,
                createContentPendingIntent(
                    1,
                    302,
                    intent = FullScreenNotificationClickIntent1
                )
            )
            // Clears every compound drawable on the title, because this layout is shared with the
            // daily notification, which sets an icon there.
            setTextViewCompoundDrawables(R.id.txtTitleDaily, 0, 0, 0, 0)
        }

        val bigContentView =
            RemoteViews(context.packageName, R.layout.layout_big_noti_status_bar).apply {
                setTextViewText(
                    R.id.txtTitleDaily,
                    mContext.getString(R.string.notification_lock_title)
                )
                setTextViewText(
                    R.id.txtDescriptionDaily,
                    mContext.getString(R.string.notification_lock_description)
                )
                setTextViewText(
                    R.id.txtSeeFullForecast,
                    mContext.getString(R.string.see_full_forecast)
                )
                setOnClickPendingIntent(
                    R.id.llViewNotification,
                    createContentPendingIntent(
                        1,
                        302,
                        intent = FullScreenNotificationClickIntent2
                    )
                )
                // RemoteViews can only invoke remotable setters by name, so the background is set
                // through setInt calling setBackgroundResource.
                setInt(
                    R.id.txtSeeFullForecast,
                    "setBackgroundResource",
                    R.drawable.bg_btn_see_full_forcast_noti_lock
                )
            }

        val smallIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.drawable.img_small_icon_noti_android_11
        } else {
            R.drawable.img_small_icon_noti
        }
        val contentIntent = createContentPendingIntent(
            1,
            3333,
            intent = FullScreenNotificationContentIntent
        )
        val builder = NotificationCompat.Builder(context, "Weather Notification Default")
            .setSmallIcon(smallIcon)
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The full-screen intent goes straight to ReminderLockScreenActivity, without
        // SplashActivity's notification extras, and uses its own request code 303.
        val fullScreenIntent = Intent(context, ReminderLockScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            303,
            fullScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // With a full-screen intent and the call category, the system may launch the activity
        // directly when the device is locked; otherwise it shows a heads-up notification.
        builder.setFullScreenIntent(fullScreenPendingIntent, true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // On O and later, the importance of the registered channel decides whether the reminder
        // appears as a heads-up or full-screen notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("Weather Notification Default")
            val channel = NotificationChannels.lockScreenReminderChannel(context.getString(R.string.app_name))
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(3333, builder.build())
    }
}
