/*
 * Hosts the app's navigation graph and runs start-up chores around it. attachBaseContext applies
 * the saved language before anything is inflated. onCreate then sets up edge-to-edge drawing,
 * schedules a daily reminder alarm, refreshes all seven widget providers, preloads an exit native
 * ad, and picks the start screen once the stored location is read. The suggested-widget popup is a
 * two-step handshake through the view model. showWidgetPopup starts a delayed job that sets
 * showPopup. The observer registered in onCreate shows the dialog, cancels that job and resets the
 * flag. onActivityResult and onRestart re-enter the AppUpdateManager flow.
 */
package com.elrino.weatherapero.ui.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.alarm.AlarmReceiver
import com.elrino.weatherapero.core.BaseActivity
import com.elrino.weatherapero.core.InsetsListener
import com.elrino.weatherapero.ui.dialog.SuggestedWidgetDialog
import com.elrino.weatherapero.utils.WeatherUtils
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import com.elrino.weatherapero.widget.WidgetWeather1
import com.elrino.weatherapero.widget.WidgetWeather2
import com.elrino.weatherapero.widget.WidgetWeather3
import com.elrino.weatherapero.widget.WidgetWeather4
import com.elrino.weatherapero.widget.WidgetWeather5
import com.elrino.weatherapero.widget.WidgetWeather6
import com.elrino.weatherapero.widget.WidgetWeather7
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ads2.AdManager
import app.billing.BillingManager
import app.databinding.FragmentHostBinding as ActivityMainNewBinding
import app.datastore.preferredLocationDataStore
import admanager.AdsManager as NativeAdManager
import app.update.AppUpdateManager
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainNewActivity : BaseActivity<ActivityMainNewBinding, MainViewModel>(MainViewModel::class.java) {

    private lateinit var alarmManager: AlarmManager
    private lateinit var pendingIntent: PendingIntent

    private var suggestedDialog: SuggestedWidgetDialog? = null

    /**
     * Replaced in onCreate by the IS_SECOND_VIEW_HOME extra (default false). In showWidgetPopup,
     * true shortens the popup delay from 30 s to 10 s.
     */
    var isSecondViewHome = true

    /**
     * Must run before the context is attached so every resource lookup uses the chosen locale. A
     * null or empty language keeps the base context as is, and a null newBase is passed through as
     * null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val languageCode =
            newBase?.getSharedPreferences("data", MODE_PRIVATE)?.getString("language", "en")

        val newContext: Context? = newBase?.let {
            if (!languageCode.isNullOrEmpty()) {
                val config = it.resources.configuration
                val locale = localization.localeOf(languageCode)
                config.setLocale(locale)
                it.createConfigurationContext(config)
            } else {
                it
            }
        }

        super.attachBaseContext(newContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_new
    }

    override fun initViewModel(viewModel: MainViewModel) {

    }

    /**
     * Only request code 1000 is handled. RESULT_OK disables open ads. Any other result re-enables
     * them through showAdsFlow, unless the update config key is force_update.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                AdOpen.disableShowAds()
            } else {
                if (AppUpdateManager.getInstance().updateConfigKey
                        .equals("force_update")
                ) {
                    AdOpen.disableShowAds()
                } else {
                    AdOpen.showAdsFlow.value = true
                }
            }
            val appUpdateManager = AppUpdateManager.getInstance()
            val onShowInAppUpdate: () -> Unit = { AdOpen.disableShowAds() }
            // A failed or cancelled forced update starts the update flow again
            if (requestCode == 1000 && resultCode != RESULT_OK) {
                Log.e("AppUpdateManager", "Update flow failed! Result code: $resultCode")
                if (appUpdateManager.updateConfigKey.equals("force_update")) {
                    try {
                        // The double !! throws if the activity reference is missing or already
                        // cleared. The catch below logs that case instead of crashing.
                        appUpdateManager.startUpdate(
                            appUpdateManager.activityReference!!.get()!!,
                            onShowInAppUpdate
                        )
                    } catch (e: Exception) {
                        Log.e("AppUpdateManager", "onCheckResultUpdate: ", e)
                    }
                }
            }
        }
    }

    /**
     * The steps below are independent except for the navigation part. The graph is inflated
     * synchronously, but it is only attached to the controller after the DataStore read completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind a transparent status bar by clearing FLAG_TRANSLUCENT_STATUS
        // and requesting fullscreen layout. Insets are then handled by the InsetsListener set at
        // the end of onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val attributes = window.attributes
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            window.attributes = attributes
            window.statusBarColor = Color.TRANSPARENT
        }
        isSecondViewHome = intent.getBooleanExtra("IS_SECOND_VIEW_HOME", false)
        AdManager.getInstance().setDebugMode(true)

        // The reminder is on by default. The three hours come from preferences with defaults 7, 13
        // and 16, and are expected in increasing order for the ranges below to mean anything.
        val now = getSharedPreferences("data", MODE_PRIVATE).getBoolean("show_dialog_every_day", true)
        if (now) {
            val firstTimeToShowEveryDay =
                getSharedPreferences("data", MODE_PRIVATE).getInt("FIRST_TIME_TO_SHOW_EVERY_DAY", 7)
            val secondTimeToShowEveryDay =
                getSharedPreferences("data", MODE_PRIVATE).getInt("SECOND_TIME_TO_SHOW_EVERY_DAY", 13)
            val thirdTimeToShowEveryDay =
                getSharedPreferences("data", MODE_PRIVATE).getInt("THIRD_TIME_TO_SHOW_EVERY_DAY", 16)
            val hourString = java.text.SimpleDateFormat("HH", java.util.Locale.getDefault())
                .format(java.util.Date())
            val hour = hourString.toInt()
            // Hour of the next daily reminder
            var alarmHour = if (hour in firstTimeToShowEveryDay..thirdTimeToShowEveryDay) {
                val hourStringA = java.text.SimpleDateFormat("HH", java.util.Locale.getDefault())
                    .format(java.util.Date())
                val hourA = hourStringA.toInt()
                // With the defaults: at 10 h, 10 is in 7..16 and in 7..<13, so 13 is chosen. At 14
                // h, 16 is chosen. At 20 h or 5 h, the hour is outside 7..16, so 7 is chosen.
                if (hourA in firstTimeToShowEveryDay..<secondTimeToShowEveryDay) {
                    secondTimeToShowEveryDay
                } else {
                    thirdTimeToShowEveryDay
                }
            } else {
                firstTimeToShowEveryDay
            }
            val broadcastIntent = Intent(this, AlarmReceiver::class.java).apply {
                action = "ACTION_DAILY_REMIND"
            }
            // Sent immediately every time the activity is created with reminders enabled,
            // separately from the scheduled alarm.
            sendBroadcast(broadcastIntent)
            alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(this, AlarmReceiver::class.java).apply {
                action = "com.elrino.action.ACTION_NOTIFY_OVER_SCREEN"
            }
            // Request code 0 and a fixed action give the same PendingIntent on every launch.
            // Scheduling it again therefore replaces the earlier alarm rather than adding another.
            pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        this, 0, alarmIntent,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        this, 0, alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            // Targets alarmHour:00:00 today, and moves to tomorrow if that time has already
            // passed. Example: alarmHour 16 checked at 16:05 fires tomorrow at 16:00.
            val calendar = Calendar.getInstance()
            val now = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, alarmHour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            if (now.after(calendar)) calendar.add(Calendar.DATE, 1)
            // On Android 12 and later, the alarm is only set when exact alarms are permitted.
            // Otherwise nothing is scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            calendar.timeInMillis,
                            pendingIntent
                        ), pendingIntent
                    )
                }
            } else {
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        calendar.timeInMillis,
                        pendingIntent
                    ), pendingIntent
                )
            }
        }


        // Pushes a refresh to each of the seven widget providers on every activity creation.
        WeatherUtils.updateWidget(this, WidgetWeather1::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather2::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather3::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather4::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather5::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather6::class.java)
        WeatherUtils.updateWidget(this, WidgetWeather7::class.java)

        // Acts only on true, and only while the activity is still alive, so a value delivered
        // during teardown does not try to show a dialog.
        viewModel.showPopup.observe(this) { showPopup ->
            if (showPopup) {
                if (!isDestroyed && !isFinishing) {
                    // Already on the widget screen with the dialog showing, the click only
                    // dismisses the dialog. In every other case it navigates to widgetNewFragment.
                    val goWidget: () -> Unit = {
                        val topDestination =
                            binding.navMain.findNavController().currentDestination?.id
                        if (topDestination == R.id.widgetNewFragment) {
                            if (suggestedDialog  != null && suggestedDialog!!.isShowing) {
                                suggestedDialog?.dismiss()
                                suggestedDialog = null
                            } else {
                                binding.navMain.findNavController()
                                    .navigate(R.id.widgetNewFragment)
                            }
                        } else {
                            binding.navMain.findNavController()
                                .navigate(R.id.widgetNewFragment)
                        }
                    }
                    val sharedPref = getSharedPreferences("pref_weather", MODE_PRIVATE)
                    val idAppWidgetListAddedStr =
                        sharedPref.getString("ID_APP_WIDGET_LIST_ADDED", "") ?: ""
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    // Gson returns null for the empty default string. isNullOrEmpty therefore
                    // treats a missing list the same as an empty one.
                    val idAppWidgetListAdded: ArrayList<String>? =
                        Gson().fromJson(idAppWidgetListAddedStr, type)
                    // A new dialog is built only when no widget IDs are stored and none exists
                    // yet. show() still re-shows an existing instance.
                    if (idAppWidgetListAdded.isNullOrEmpty() && suggestedDialog == null) {
                        suggestedDialog = SuggestedWidgetDialog(
                            this,
                            goWidget
                        )
                    }
                    suggestedDialog?.show()
                    // Recording that the popup was shown makes later showWidgetPopup calls return
                    // early.
                    getSharedPreferences("pref_weather", MODE_PRIVATE).edit(commit = false) {
                        putBoolean(
                            "IS_SUGGESTED_WIDGET_POPUP",
                            true
                        )
                    }

                    // Cancels any pending delay job and clears the flag, so the popup is consumed
                    // once. The observer then sees false and does nothing.
                    viewModel.widgetPopupJob?.cancel()
                    viewModel.showPopup.value = false
                }
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.navMain,
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.xml.weather_navigation)

        lifecycleScope.launch {
            val hasSelectedLocation = preferredLocationDataStore.data.first()
            // A location counts as chosen if either coordinate is non-zero. A null stored value
            // falls to false and opens requestLocationFragment.
            val hasLocation =
                hasSelectedLocation?.let { it.latitude != 0.0 || it.longitude != 0.0 } == true

            val startDestination = if (hasLocation) {
                R.id.homeFragment
            } else {
                R.id.requestLocationFragment
            }

            graph.setStartDestination(startDestination)
            // The launching intent's extras become the start destination's arguments.
            navController.setGraph(graph, intent.extras)
        }
        // A missing value or exitcancel preloads the exit ad unconditionally. The value exit
        // preloads it only for users without purchases. Any other value preloads nothing.
        val check = getSharedPreferences("data", MODE_PRIVATE).getString("popup_out_app", "exitcancel")
        if((check ?: "exitcancel") != "exitcancel") {
            val check2 = getSharedPreferences("data", MODE_PRIVATE).getString("popup_out_app", "exitcancel")
            if((check2 ?: "exitcancel") == "exit") {
                if (!BillingManager.getInstance().hasPurchases) {
                    NativeAdManager.getInstance().refreshNativeAd(
                        this,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        R.layout.layout_ads_native_exit
                    )
                }
            }
        } else {
            NativeAdManager.getInstance().refreshNativeAd(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.layout_ads_native_exit
            )
        }
        window.decorView.setOnApplyWindowInsetsListener(InsetsListener(this, 0))
    }

    /**
     * The edit is applied asynchronously. active is cleared before the base class tears down.
     */
    override fun onDestroy() {
        getSharedPreferences("data", MODE_PRIVATE).edit(commit = false) {
            putBoolean("IN_APP", false)
        }
        active = false
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = binding.navMain.findNavController()
        // Falls back to the base behaviour when the nav controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Resets the update check flag whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        AppUpdateManager.getInstance().isChecking = false
    }

    /**
     * Runs when returning from the stopped state, so an update found earlier is offered again. The
     * callback turns off open ads while the update UI shows.
     */
    override fun onRestart() {
        super.onRestart()
        val appUpdateManager = AppUpdateManager.getInstance()
        val onShowInAppUpdate: () -> Unit = { AdOpen.disableShowAds() }
        if (appUpdateManager.isUpdateAvailable) {
            appUpdateManager.startUpdate(this, onShowInAppUpdate)
        }
    }

    override fun onResume() {
        super.onResume()
        // The preference defaults to hiding the bar. onWindowFocusChanged below hides it
        // regardless of this setting.
        val isHide = getSharedPreferences("data", MODE_PRIVATE).getBoolean("hide_navigation_device", true)
        if (isHide) {
            hideNavigationBar()
        }
        active = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar()
    }

    /**
     * Schedules the suggested-widget popup. It does nothing if any widget ID is stored, if a wait
     * is already running, or if the popup was already shown. The job lives in viewModelScope and
     * its handle is kept in widgetPopupJob, which the observer in onCreate cancels. isWaiting
     * blocks a second concurrent schedule.
     */
    fun showWidgetPopup() {
        val isSuggestedWidgetOn = isSecondViewHome
        val idAppWidgetListAddedStr =
            getSharedPreferences("pref_weather", MODE_PRIVATE).getString("ID_APP_WIDGET_LIST_ADDED", "") ?: ""
        val type = object : TypeToken<ArrayList<String>>() {}.type
        val idAppWidgetListAdded: ArrayList<String>? =
            Gson().fromJson(idAppWidgetListAddedStr, type)
        val isWidgetsAdded =
            !idAppWidgetListAdded.isNullOrEmpty()
        val isSuggestedPopupShown = getSharedPreferences("pref_weather", MODE_PRIVATE)
            .getBoolean(
                "IS_SUGGESTED_WIDGET_POPUP",
                false
            )

        if (!isWidgetsAdded) {
            if (viewModel.isWaiting || isSuggestedPopupShown) {
                return
            }
            viewModel.widgetPopupJob = viewModel.viewModelScope.launch {
                viewModel.isWaiting = true
                // Example: with isSecondViewHome true, showPopup turns true after 10 000 ms;
                // otherwise after 30 000 ms.
                delay(if (isSuggestedWidgetOn) 10 * 1000L else 30 * 1000L)
                viewModel.showPopup.value = true
                viewModel.isWaiting = false
            }
        } else {
            return
        }
    }

    companion object {
        /**
         * True from onResume until onDestroy. Pausing does not clear it.
         */
        var active = false
    }
}
