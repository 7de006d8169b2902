/*
 * Shows an hourly weather notification in response to a broadcast. onReceive checks the alert
 * setting and a one-hour throttle kept in the "data" SharedPreferences. It then reads the
 * preferred location on a coroutine, refreshes the repository for it, reads the stored weather and
 * passes it to showNotification. showNotification fills custom small and big RemoteViews through
 * updateRemoteViews, posts them under id 126 and saves the time shown, which the next onReceive
 * reads for its throttle. Both the no-location path and the normal path end by calling b_2.N and
 * b_2.j0 with this receiver, code 1266 and a time one hour ahead.
 */
package com.elrino.weatherapero.reminder

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.facebook.applinks.b_2
import dagger.android.AndroidInjection
import push.isAlertEnabled
import app.datastore.PreferenceDataSource
import app.weather.core.WeatherRepository
import app.util.UiUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.util.TimeZone
import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class Notification3Receiver : BroadcastReceiver() {
    private val tag = Notification3Receiver::class.simpleName

    /**
     * AndroidInjection.inject at the top of onReceive sets these four fields; reading any of them
     * before that throws.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var localDataSource: WeatherDatabaseDataSource

    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)

        when (intent?.action) {
            ACTION_REFRESH_NOTIFICATION_3 -> {
                // When the alert key is off this returns before any preference read or follow-up
                // call, so no further check is set from here.
                if (!isAlertEnabled(context, "KEY_RAIN_NOTIFY_PRO")) return
                val sharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
                val lastShown = sharedPreferences.getLong("IS_SHOW_NOTIFICATION_3", 0L)

                // Example: shown at 10:00 and broadcast at 10:30 gives 1,800,000 ms, not above
                // 3,600,000, so nothing happens, while at 11:01 it runs. The default 0L for a
                // notification never shown always passes, and abs lets a stored time more than an
                // hour in the future pass too.
                if (abs(System.currentTimeMillis() - lastShown) > 60 * 60 * 1000) { // 60m Mặc định hiển thị
                    // launch returns at once; goAsync keeps the broadcast open until the work ends.
                    val pendingResult = goAsync()
                    coroutineScope.launch(Dispatchers.Main) {
                        val data = preferenceDataSource.preferredLocationFlow.first()
                        if (data == null) {
                            // Without a preferred location nothing is fetched, but the same
                            // follow-up calls as the normal path still run.
                            b_2.N(context, Notification3Receiver::class.java, 1266)
                            b_2.j0(context, Notification3Receiver::class.java, ACTION_REFRESH_NOTIFICATION_3, 1266, System.currentTimeMillis() + (60 * 60 * 1000))
                            return@launch
                        }
                        // Refreshes weather for the location before the database is read; both
                        // local reads here take longitude before latitude.
                        weatherRepository.getCurrentAndForecastByGeoCords2(data.latitude, data.longitude)
                        val res = async {
                            localDataSource.observeWeather(data.longitude, data.latitude).first()
                        }.await()
                        // With no stored weather nothing is shown, but the next check is still set.
                        if (res != null) showNotification(context, data.latitude, data.longitude, res)
                        // Tự clear alarm khi cần
                        b_2.N(context, Notification3Receiver::class.java, 1266)
                        b_2.j0(context, Notification3Receiver::class.java, ACTION_REFRESH_NOTIFICATION_3, 1266, System.currentTimeMillis() + (60 * 60 * 1000))
                    }.invokeOnCompletion { pendingResult.finish() }
                }
            }
        }
    }

    private suspend fun showNotification(ctx: Context, lat: Double, lon: Double, weatherEntity: WeatherEntity) {
        val item = localDataSource.getCurrentWeatherByCoords(lon, lat).first()
        // A missing item or icon becomes the string "null", which matches none of the codes below.
        val weatherCode = item.weatherItems.firstOrNull()?.icon.toString()
        // Only these icon codes produce a notification. For any other code nothing is posted and
        // no time is saved, so the throttle stays open for the next broadcast.
        if (weatherCode in setOf("09d", "09n", "10d", "10n", "11d", "11n", "13d", "13n", "50d", "50n")) {
            val iconUrl = item.weatherItems.firstOrNull()?.icon
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id "126" must match the builder below; creating an existing channel
                // again does not reset the user's settings for it.
                val channel = NotificationChannel("126", ctx.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }
            // Set default timezone cho đồng hồ trên notification là của thành phố hiển thị
            val defaultZone = TimeZone.getDefault()
            try {
                // The zone change lasts only while the RemoteViews are built and is undone before
                // notify.
                if (weatherEntity.timezoneOffset != null) {
                    TimeZone.setDefault(TimeZone.getTimeZone(weatherEntity.timezone))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val smallRemoteViews = RemoteViews(ctx.packageName, R.layout.layout_notification_3_small)
            val bigRemoteViews = RemoteViews(ctx.packageName, R.layout.layout_notification_3_big)
            val flags = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 126 with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts.
            val pendingIntent = PendingIntent.getActivity(ctx, 126, Intent(ctx, SplashActivity::class.java), flags)
            // Notification
            val notification = NotificationCompat.Builder(ctx, "126").apply {
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) R.drawable.img_small_icon_noti_android_11 else R.drawable.img_small_icon_noti)
                setCustomContentView(smallRemoteViews)
                setCustomBigContentView(bigRemoteViews)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }.build()
            // Set nội dung cho remote view
            updateRemoteViews(ctx, iconUrl.toString(), smallRemoteViews, notification)
            // The small view loads its background through Glide, which posts the notification
            // again when the bitmap arrives; the big view gets a bundled drawable at once.
            updateRemoteViews(ctx, iconUrl.toString(), bigRemoteViews, notification, shouldLoadGlide = false)
            // Reset lại default timezone là của máy
            TimeZone.setDefault(defaultZone)
            // Hiển thị notification
            notificationManager.notify(NOTIFICATION_ID, notification)
            // Lưu thời gian show notification
            val currentTime = System.currentTimeMillis()
            // The one-hour check in onReceive compares against this time.
            ctx.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit {
                putLong("IS_SHOW_NOTIFICATION_3", currentTime)
            }
        }
    }

    private fun updateRemoteViews(
        ctx: Context,
        iconUrl: String,
        remoteView: RemoteViews,
        notification: Notification,
        notificationId: Int = NOTIFICATION_ID,
        shouldLoadGlide: Boolean = true
    ) {
        // Hiển thị nội dung
        remoteView.setImageViewResource(R.id.imgIconWeather, WeatherUtils.getWeatherIcon(iconUrl))
        remoteView.setTextViewText(R.id.txtDescriptionNotification3, ctx.getString(R.string.description_notification_3))
        remoteView.setTextViewText(R.id.txtClickForDetail, ctx.getString(R.string.description_notification_3_click))

        // Without POST_NOTIFICATIONS granted the background stays unset, while the icon and texts
        // are still filled.
        if (ContextCompat.checkSelfPermission(
                ctx,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Hiển thị background
            if (shouldLoadGlide) {
                val transform = RequestOptions().transform(CenterCrop(), RoundedCorners(UiUtils.dpToPx(ctx)))
                val options = Glide.with(ctx).asBitmap().load(WeatherUtils.getNotificationIcon(iconUrl)).apply(transform)

                // NotificationTarget puts the loaded bitmap into imgBackground and calls notify
                // with notificationId, so that id must equal the one used when posting.
                val notificationTarget = NotificationTarget(ctx, R.id.imgBackground, remoteView, notification, notificationId)
                options.into(notificationTarget)
            } else {
                remoteView.setImageViewResource(R.id.imgBackground, WeatherUtils.getRoundedNotificationIcon(iconUrl))
            }
        }
    }

    companion object {
        /**
         * Names the preferences file that stores the last-shown time under IS_SHOW_NOTIFICATION_3.
         */
        private const val PREF_KEY = "data"
        private const val NOTIFICATION_ID = 126
        /**
         * The follow-up call in onReceive passes this action, and onReceive ignores every other
         * action.
         */
        const val ACTION_REFRESH_NOTIFICATION_3 = "ACTION_REFRESH_NOTIFICATION_3"
    }
}
