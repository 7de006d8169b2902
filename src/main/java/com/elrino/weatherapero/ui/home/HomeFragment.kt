/*
 * Runs the home weather screen. When the view is inflated it wires taps, the notification bell,
 * the native and banner ads and the hourly and daily lists. It also launches coroutines that
 * collect the view model's UI states, then schedules alarms and shows the first-run tooltip. Data
 * is refetched through viewModel.fetchAllData when settings report ready, when UPDATE_CONFIG comes
 * back true, on pull-to-refresh and from the retry dialog. The preference files "data" and
 * "pref_weather" hold the flags read and written here; show_notification and IN_APP together gate
 * the foreground service so it is started once until switched off. Navigation from list taps
 * passes through runIfHomeResumed, and the ad-closed path and the permission result both end in
 * showHomeTooltip.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.App
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.service.ServiceManager
import com.elrino.weatherapero.ui.main.MainNewActivity
import com.elrino.weatherapero.utils.WeatherUtils
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import com.elrino.weatherapero.utils.tooltip.ToolTipManager
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.banner.BannerAdHelper
import com.google.android.gms.ads.FullScreenContentCallback
import app.billing.BillingManager
import app.dialog.NoInternetDialog
import app.helpers.MiscHelpers
import app.home.AbnormalWeatherUiState
import app.home.AdLoadListener
import app.home.CityNameUiState
import app.home.CurrentWeatherHomeUiState
import app.home.DailyConditionHomeUiState
import app.home.DailyForecastAdapter
import app.home.HourlyForecastAdapter
import app.home.ListHourlyUiState
import app.home.ScrollToRunnable
import app.home.SevenDailyUiState
import app.util.EventLoggerAssigner
import app.util.RewardedAdLoadCallback2
import app.ads2.AdManager
import app.ads2.AdsConsentManager
import app.ads3.AdManager as InterstitialAdManager
import analytics.AnalyticsLogger
import app.ads4.RewardWrapper
import callback.ViewLifecycleCallbacks
import app.databinding.MainContentBinding
import app.update.AppUpdateManager as FileDescriptorLoader
import notification.alarm.AlarmScheduler
import push.setNextAlarmPushNotification
import settings.SettingsStore
import units.TimeUnits
import ads.helper2.ConfigOption
import nativead.NativeAdConfig
import viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The fragment is its own pull-to-refresh listener (onRefresh) and implements the
 * ViewLifecycleCallbacks overrides below: checkUpdate, initListenerNavigateUp, onAdClosed and
 * cancelPendingLoad.
 */
class HomeFragment : BaseFragment<MainContentBinding, HomeViewModel>(
    HomeViewModel::class.java, R.layout.fragment_home
),
    ViewLifecycleCallbacks, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created on the first showRetryDialog call and reused afterwards, so repeated failures never
     * stack several dialogs.
     */
    private var retryDialog: NoInternetDialog? = null
    /**
     * Handed to AdOpen in onAdClosed for users without purchases, so the home follow-up (widget
     * popup) waits until that full-screen ad is dismissed.
     */
    val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            showHomeTooltip()
        }
    }

    /**
     * Both colours are read by applyThemeColors on every resume, so values assigned to them take
     * effect at the next onResume.
     */
    @JvmField var backgroundColor: Int = 0
    @JvmField var textColor: Int = -1 // Màu chữ mặc định

    override fun onViewInflated() {
        analytics.AnalyticsHolder.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "home_view")
        }

        // Marks the three status labels as selected, which a TextView needs before a marquee can
        // run when its layout uses marquee ellipsizing.
        binding.txtWeatherStatus.isSelected = true
        binding.txtFeelLike.isSelected = true
        binding.txtWarning.isSelected = true
        // The heading text is lowercased with the device's default locale.
        binding.txtNextDaily.text =
            getString(R.string.home_next_days).lowercase()
        (binding.idSuggestion.itemTwo.txtDrive as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_car_black,
            0,
            0,
            0
        )
        (binding.idSuggestion.itemThree.txtDrive as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_medicin_black,
            0,
            0,
            0
        )
        (binding.idSuggestion.itemFour.txtDrive as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_run_black,
            0,
            0,
            0
        )
        (binding.idSuggestion.itemFive.txtDrive as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_sport_black,
            0,
            0,
            0
        )
        (binding.idSuggestion.itemOne.txtDrive as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_airplane_black,
            0,
            0,
            0
        )

        // Taps with their analytics events (HomeClickListener): 48 hours, 16 days, settings,
        // location search, the widget button and the widget picture.
        binding.txtNextHourly.setOnClickListener(HomeClickListener(this, 0))
        binding.txtNextDaily.setOnClickListener(HomeClickListener(this, 1))
        binding.imgBtnSettings.setOnClickListener(HomeClickListener(this, 2))
        binding.rlLocation.setOnClickListener(HomeClickListener(this, 3))
        binding.btnOpenWidget.setOnClickListener(HomeClickListener(this, 4))
        binding.imgWidget.setOnClickListener(HomeClickListener(this, 5))
        // The bell starts in the stored state: selected, with the "off" animation, while notifications are off.
        if (!appContext.getSharedPreferences("data", MODE_PRIVATE).getBoolean("show_notification", true)) {
            binding.lavNotifyPro.isSelected = true
            binding.lavNotifyPro.setAnimation("animation/notification-off.json")
        }
        // The selected state means notifications are off. A tap therefore flips both the stored
        // show_notification flag and the selected state, so the two stay in step with the check
        // made when the view was inflated.
        binding.lavNotifyPro.setOnClickListener {
            if (it.isSelected) {
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .edit { putBoolean("show_notification", true) }
                it.isSelected = false
                // Runs after show_notification is saved as true, because startNotificationService
                // reads that flag and does nothing while it is false.
                startNotificationService()
                // The "on" animation is swapped in 300 ms after the tap rather than immediately.
                lifecycleScope.launch {
                    delay(300L)
                    binding.lavNotifyPro.setAnimation("animation/notification-on.json")
                    binding.lavNotifyPro.playAnimation()
                }
            } else {
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .edit { putBoolean("show_notification", false) }
                it.isSelected = true
                binding.lavNotifyPro.setAnimation("animation/notification-off.json")
                binding.lavNotifyPro.playAnimation()
                hostActivity.stopService(Intent(appContext, ServiceManager::class.java))
                // The service is stopped, so the next switch-on may start it again.
                appContext.getSharedPreferences("data", MODE_PRIVATE).edit { putBoolean("IN_APP", false) }
            }
        }
        // The same view is Notification Pro's starter (case 6, "home_noti_pro_click"); the tap
        // above toggles the ongoing notification, so Notification Pro opens on a long press.
        binding.lavNotifyPro.setOnLongClickListener { HomeClickListener(this, 6).onClick(it); true }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, which is why it is
            // version-gated.
            binding.svContent.setOnScrollChangeListener(HomeScrollListener(this))
        }


        // Back on home: the exit dialog or the rate dialog, else finish (HomeBackPressCallback).
        requireActivity().onBackPressedDispatcher.addCallback(this, HomeBackPressCallback(this))



        activity?.window?.setFlags(512, 512)

        // Notifications are scheduled only when the permission is already granted on Android 13+
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                scheduleNotifications()
            }
        } else {
            scheduleNotifications()
        }

        nativeAdTopHelper.setAdContainer(
            binding.flAdsTop
        )

        nativeAdTopHelper.setShimmerContainer(
            binding.includeAdmobNate.shimmerLayout
        )

        nativeAdBottomHelper.setAdContainer(
            binding.flAdsBot
        )

        nativeAdBottomHelper
            .setShimmerContainer(
                binding.includeAdmobNateSmall.shimmerLayout
            )
        // With both save flags cleared, the ad containers take no part in view-state saving and
        // restoring, so a recreated view starts with empty containers that the helpers then fill.
        binding.flAdsTop.isSaveEnabled = false
        binding.flAdsTop.isSaveFromParentEnabled = false
        binding.flAdsBot.isSaveEnabled = false
        binding.flAdsBot.isSaveFromParentEnabled = false

        bannerAdHelper.setBannerContainer(
            binding.flBillContent
        )

        // The banner is only requested once the container has been set on the line above; whether
        // it actually loads depends on the enabled flag built in bannerAdHelper.
        bannerAdHelper.requestBanner()


        // The rewarded load runs only while the shared slot com.facebook.applinks.b_2.e_3 is
        // empty. The slot is filled before the load starts, so later views skip this block until
        // something clears it.
        if (com.facebook.applinks.b_2.e_3 == null) {
            // Any one of the three widget reward flags being true (each defaults to true) is
            // enough to go on to the purchase and consent checks.
            if (appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("show_ad_reward_widget_weather_1", true) ||
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("show_ad_reward_widget_weather_6", true) ||
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("show_ad_reward_widget_weather_7", true)
            ) {
                if (hostActivity.getSharedPreferences("data", MODE_PRIVATE)
                        .getBoolean("reward_theme", true) &&
                    !BillingManager.getInstance().hasPurchases &&
                    AdsConsentManager.hasAdConsent(hostActivity)
                ) {
                    // The wrapper is stored first; the load result is then reported to
                    // RewardedAdLoadCallback2(1).
                    com.facebook.applinks.b_2.e_3 = RewardWrapper()
                    AdManager.getInstance().loadRewardedWithCallback(
                        hostActivity,
                        "ADMOB_REWARD_THEME_ID",
                        RewardedAdLoadCallback2(1)
                    )
                } else {
                    com.facebook.applinks.b_2.e_3 = null
                }
            }
        }

        // Reading value here creates the hourly adapter on first use; later reads return the same
        // instance.
        binding.rvHomeHour.adapter = hourlyAdapter.value

        binding.rvDaily.adapter = daily16DayAdapter

        binding.srlHome.setOnRefreshListener(this)
        // --- Sets the initial background ---
        if (viewModel != null) {
            // The "01d" background is a starting placeholder. bindCurrentWeather later replaces it
            // with the background for the current weather icon.
            val bgId = HomeViewModel.getBackgroundResource("01d")
            binding.rlContentCurrent.background = bgId.let { AppCompatResources.getDrawable(appContext, it) }
        }

        // Screen states bound by HomeStateCollector (loading cards, suggestion texts, warning,
        // retry dialog on status 3).
        lifecycleScope.launch { collectCurrentWeatherHeader() }
        lifecycleScope.launch { getThenCollectHourlyForecastFromDataBase() }
        lifecycleScope.launch { collectCurrentDaily() }
        lifecycleScope.launch { getCollectCityName() }
        lifecycleScope.launch { collectSuggestionDaily() }
        lifecycleScope.launch { collectWarningWeather() }

        setDataCompose()
        // Fetch again once remote config is ready, and when the settings screen returns with
        // UPDATE_CONFIG set.
        checkUpdate()
        initListenerNavigateUp()

        // The 48-hour tooltip appears only on the first inflation, because SHOW_TOOLTIPS_FIRST is
        // stored as false straight after it is shown.
        if (appContext.getSharedPreferences(
                "pref_weather",
                MODE_PRIVATE
            ).getBoolean("SHOW_TOOLTIPS_FIRST", true)
        ) {
            ToolTipManager.show48hToolTip(
                binding.txtNextHourly,
                EmptyAction, TooltipDoneAction(this))
            appContext.getSharedPreferences("pref_weather", MODE_PRIVATE).edit {
                putBoolean("SHOW_TOOLTIPS_FIRST", false)
            }
        }

    }

    override fun onViewRestored() {}

    /**
     * Takes the fragment as a parameter instead of using this. Status 2 is the only status that
     * shows real values; any other status shows string_empty_data. A null temp or feelsLike is
     * formatted as 0.0. The icon and background are updated whatever the status.
     */
    fun bindCurrentWeather(
        fragment: HomeFragment,
        status: Int,
        data: CurrentAndWeatherItem
    ) {
        // Values are only shown for status 2, otherwise the empty placeholder is used
        val emptyString = fragment.getString(R.string.string_empty_data)
        fragment.binding.txtCurrentTemp.text = if (status == 2) {
            MiscHelpers.formatTemperature(data.current.temp ?: 0.0)
        } else {
            emptyString
        }
        fragment.binding.txtFeelLikeResult.text = if (status == 2) {
            MiscHelpers.formatTemperature(data.current.feelsLike ?: 0.0)
        } else {
            emptyString
        }
        // The icon depends on the first weather item's code and on the time of day. Only clear sky
        // (01) and few or scattered clouds (02, 03) have separate day and night drawables. For
        // example "01n" at daytime still gives ic_day_home_clear_sky, and an unknown or empty code
        // falls back to that half's clear-sky icon. A null viewModel gives ic_home_broken_cloud.
        val iconResId = fragment.viewModel?.let {
            val icon = data.weatherItems.firstOrNull()?.icon ?: ""
            when (WeatherUtils.isNightTime()) {
                true -> when (icon) {
                    "01d", "01n" -> R.drawable.ic_night_home_clear_sky
                    "02d", "02n", "03d", "03n" -> R.drawable.ic_night_home_few_cloud
                    "04d", "04n" -> R.drawable.ic_home_broken_cloud
                    "09d", "09n" -> R.drawable.ic_home_rain
                    "10d", "10n" -> R.drawable.ic_home_rain
                    "11d", "11n" -> R.drawable.ic_home_thunderstorm
                    "13d", "13n" -> R.drawable.ic_home_snow
                    "50d", "50n" -> R.drawable.ic_home_mist
                    else -> R.drawable.ic_night_home_clear_sky
                }

                false -> when (icon) {
                    "01d", "01n" -> R.drawable.ic_day_home_clear_sky
                    "02d", "02n", "03d", "03n" -> R.drawable.ic_day_home_few_cloud
                    "04d", "04n" -> R.drawable.ic_home_broken_cloud
                    "09d", "09n" -> R.drawable.ic_home_rain
                    "10d", "10n" -> R.drawable.ic_home_rain
                    "11d", "11n" -> R.drawable.ic_home_thunderstorm
                    "13d", "13n" -> R.drawable.ic_home_snow
                    "50d", "50n" -> R.drawable.ic_home_mist
                    else -> R.drawable.ic_day_home_clear_sky
                }
            }
        } ?: R.drawable.ic_home_broken_cloud
        fragment.binding.imgCurrentWeatherIcon.setImageResource(iconResId)
        fragment.viewModel?.let {
            val icon = data.weatherItems.firstOrNull()?.icon ?: ""
            // The background is chosen from the same first icon code, with an empty code when the
            // list is empty.
            val bgId = HomeViewModel.getBackgroundResource(icon)
            fragment.binding.rlContentCurrent.background = bgId.let { id ->
                AppCompatResources.getDrawable(fragment.appContext, id)
            }
        }

        fragment.binding.txtWeatherStatus.text = if (status == 2) {
            WeatherUtils.getWeatherDescription(
                fragment.appContext,
                data.weatherItems.firstOrNull()?.icon ?: ""
            )
        } else {
            emptyString
        }

    }


    /**
     * The result callback is empty, so activities launched through this launcher return nothing
     * that this screen reacts to.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * A granted result schedules the alarms. showHomeTooltip runs whether or not the permission
     * was granted.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                scheduleNotifications()
            }
            showHomeTooltip()
        }


    /**
     * Built on first use with the stored "unit" preference (default "metric"). A later change to
     * that preference does not reach this instance. A tap opens the days forecast only through
     * runIfHomeResumed.
     */
    private val daily16DayAdapter: DailyForecastAdapter by lazy {
        DailyForecastAdapter(
            appContext,
            appContext.getSharedPreferences("data", MODE_PRIVATE)
                .getString("unit", "metric") ?: "imperial",
            {
                runIfHomeResumed {
                    findNavController().navigate(R.id.action_homeFragment_to_daysForecastFragment)
                }
            }
        )
    }
    val hourIntervals = arrayOf(1, 2, 3, 4, 6, 8, 10)
    /**
     * Exposed as a Lazy so other classes can test isInitialized or read value. A tap navigates to
     * the hour forecast under the same resumed-home guard as the daily list.
     */
    @JvmField val hourlyAdapter: Lazy<HourlyForecastAdapter> = lazy {
        HourlyForecastAdapter(
            appContext,
            {
                runIfHomeResumed {
                    findNavController().navigate(R.id.hourForecastFragment)
                }
            }
        )
    }
    /**
     * The retry action refetches everything through the view model. The dialog is shown only when
     * the settings store does not ask to hide the no-internet popup and the dialog is not already
     * on screen.
     */
    fun showRetryDialog() {
        if (retryDialog == null) {
            retryDialog = NoInternetDialog(hostActivity)
            retryDialog?.onRetryListener = {
                // Retry action here
                this@HomeFragment.viewModel?.fetchAllData()
            }
        }
        if (!SettingsStore.getInstance().shouldHideNoInternetPopup()) {
            if (retryDialog?.isShowing == false) retryDialog?.show()
        }
    }


    companion object {
        private val TAG = HomeFragment::class.simpleName

        /** Read by the helpers of this screen (click, scroll, state and review callbacks). */
        const val MODE_DEFAULT = 0

        @JvmStatic
        fun updateDailyData(fragment: HomeFragment, list: List<DailyAndWeatherItem>) = fragment.updateDailyData(list)

        @JvmStatic
        fun startNotificationService(fragment: HomeFragment) = fragment.startNotificationService()
    }

    /**
     * With the "alternate" ad variant, the top helper uses the alternate unit ID and gets an
     * AdLoadListener tagged 1. Otherwise it uses the plain home ID and has no listener. The
     * enabled flag comes from the "native_today" preference.
     */
    val nativeAdTopHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            hostActivity, this,
            NativeAdConfig(
                if (TimeUnits.getAdVariant(appContext) == "alternate") {
                    "ADMOB_NATIVE_HOME_ALTERNATE_ID"
                } else {
                    "ADMOB_NATIVE_HOME_ID"
                },
                R.layout.layout_ad_native_home_new,
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("native_today", true)
            )
        ).apply {
            if (TimeUnits.getAdVariant(appContext) == "alternate") {
                this.addListener(AdLoadListener(this@HomeFragment, 1))
            }
        }
    }
    /**
     * The bottom helper is built in the same way as the top one, with the same layout and
     * preference, but its listener is tagged 0 so the two placements can be told apart.
     */
    val nativeAdBottomHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            hostActivity, this,
            NativeAdConfig(
                if (TimeUnits.getAdVariant(appContext) == "alternate") {
                    "ADMOB_NATIVE_HOME_ALTERNATE_ID"
                } else {
                    "ADMOB_NATIVE_HOME_ID"
                },
                R.layout.layout_ad_native_home_new,
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("native_today", true)
            )
        ).apply {
            if (TimeUnits.getAdVariant(appContext) == "alternate") {
                this.addListener(AdLoadListener(this@HomeFragment, 0))
            }
        }
    }

    /**
     * The banner is enabled only when "banner_home" is true and ad consent has been given. Both
     * are read once, when the helper is first used.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        BannerAdHelper(
            hostActivity,
            this@HomeFragment,
            ConfigOption(
                "ADMOB_BANNER_HOME_ID",
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .getBoolean("banner_home", true)
                        && AdsConsentManager.hasAdConsent(
                    hostActivity
                )
            )
        )
    }

    @JvmField val columnCount = 4

    @JvmField val animationDelay = 300L
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    // Set once the top or bottom native ad has scrolled out of view and been stopped
    @JvmField var topAdStopped = false
    @JvmField var bottomAdStopped = false

    @JvmField val homeListener = ScrollToRunnable(this)

    var isScrolling = false
    var isAutoScrolling = false

    /**
     * The observer lives as long as the fragment. Every true emission of readyLiveData triggers a
     * full fetch, while null or false emissions are ignored.
     */
    override fun checkUpdate() {
        SettingsStore.getInstance().readyLiveData.observe(
            this,
            { isReady: Boolean? ->
                if (isReady == true) {
                    this@HomeFragment.viewModel?.fetchAllData()
                }
            }
        )
    }

    /**
     * Listens on the home back-stack entry's saved state for "UPDATE_CONFIG". When a screen
     * returns with the value set to true, all data is fetched again; false or null changes
     * nothing.
     */
    override fun initListenerNavigateUp() {
        val initListener: (Boolean?) -> Unit = { changeConfig ->
            if (changeConfig == true) {
                viewModel?.fetchAllData()
            }
        }

        // Đăng ký lắng nghe
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("UPDATE_CONFIG")
            ?.observe(this, initListener)
    }

    /**
     * The fragment is added to readyListeners before super.onAttach, and only if it is not already
     * there, so a second attach never registers it twice. Dependency injection through the App's
     * androidInjector follows after super returns.
     */
    override fun onAttach(context: Context) {
        val readyListeners = SettingsStore.getInstance().readyListeners
        if (!readyListeners.contains(this)) {
            readyListeners.add(this)
        }
        super.onAttach(context)

        val applicationContext = context.applicationContext
        (applicationContext as App).androidInjector.inject(this)
    }

    /**
     * Removes the registration made in onAttach, so the settings store stops holding this fragment
     * once it is detached.
     */
    override fun onDetach() {
        val readyListeners = SettingsStore.getInstance().readyListeners
        if (readyListeners.contains(this)) {
            readyListeners.remove(this)
        }
        super.onDetach()
    }


    /**
     * Every state holder is reset to a fresh default instance before the fetch, so old values are
     * cleared while new data loads. The spinner is stopped straight away instead of waiting for
     * the fetch to finish.
     */
    override fun onRefresh() {
        viewModel?.apply {
            currentWeatherState.value = CurrentWeatherHomeUiState()
            airPollutionState.value = DailyConditionHomeUiState()
            uvState.value = ListHourlyUiState()
            cityNameState.value = CityNameUiState()
            dailyState.value = SevenDailyUiState()
            warningState.value = AbnormalWeatherUiState()
        }
        viewModel?.fetchAllData()
        binding.srlHome.isRefreshing = false

    }


    override fun onResume() {
        // Marks an update check as running, then checks the Play update info. UpdateFlowStarter
        // runs with force mode only when updateConfigKey equals "force_update".
        FileDescriptorLoader.getInstance().isChecking = true

        activity?.let {
            val isForceUpdate =
                FileDescriptorLoader.getInstance().updateConfigKey == "force_update"
            app.update.PlayUpdateCheck.updateManager?.appUpdateInfo
                ?.addOnSuccessListener(app.update.UpdateFlowStarter(it, isForceUpdate))
        }

        // Theme colours are applied before super.onResume, so the header is already tinted when
        // the resume callbacks run.
        applyThemeColors() // Áp dụng màu sắc khi resume
        super.onResume()
        val firstJump = hostActivity.getSharedPreferences(
            "pref_weather",
            MODE_PRIVATE
        ).getInt("remote_inter_search_start_jump", 1)
        val jump = hostActivity.getSharedPreferences(
            "pref_weather",
            MODE_PRIVATE
        ).getInt("inter_search_jump", 2)
        val searchCount = app.ads3.InterstitialSlots.searchTapCount
        var isDisplayedSearch = false
        // Decides whether the search interstitial slot is due, based on the search tap count, the
        // first tap that counts (firstJump, default 1) and the interval (jump, default 2). With
        // the defaults, counts 1, 3 and 5 are due and counts 0, 2 and 4 are not. A jump of 0 never
        // shows the ad and a jump of 1 shows it on every count from firstJump on.
        if (searchCount >= firstJump) {
            isDisplayedSearch = if (jump == 0) {
                false
            } else if (jump == 1) {
                true
            } else {
                (searchCount - firstJump).mod(jump) == 0
            }
        }
        if (isDisplayedSearch && hostActivity.getSharedPreferences(
                "pref_weather",
                MODE_PRIVATE
            ).getBoolean("inter_search", true)
        ) {
            // Users with purchases get no preload. For everyone else the interstitial is loaded
            // only when the search slot is not already ready, so a ready ad is never replaced.
            if (!BillingManager.getInstance().hasPurchases) {
                if (app.ads3.InterstitialSlots.slotSearch?.isReady() != true) {
                    Log.i("AdsInterUtils", "loadSearchLocationInterAds: ")
                    InterstitialAdManager.getInstance().loadInterstitialAd(
                        hostActivity,
                        "ADMOB_INTER_SEARCH_ID",
                        EventLoggerAssigner(4)
                    )
                }
            }
        }
    }

    /**
     * Runs the action only while the NavController is at homeFragment and the view lifecycle is
     * RESUMED. A tap that arrives after navigation has started is dropped, instead of calling
     * navigate from a destination that lacks the action, which would throw.
     */
    fun runIfHomeResumed(action: () -> Unit) {
        val dest = findNavController().currentDestination
        if (dest?.id == R.id.homeFragment &&
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
        ) {
            action()
        }
    }

    /**
     * Shows the widget popup only after the home tooltip has been marked done and while no tooltip
     * is on screen. The host must be a MainNewActivity, or the cast throws.
     */
    fun showHomeTooltip() {
        if (!ToolTipManager.isShowing && appContext.getSharedPreferences(
                "pref_weather",
                MODE_PRIVATE
            ).getBoolean("is_done_tooltip_home", false)
        ) {
            (hostActivity as MainNewActivity).showWidgetPopup()
        }
    }

    /**
     * The ad layout may have no ad_call_to_sub view, in which case nothing is wired. When the view
     * is present, tapping it opens the premium screen. Exceptions are only printed.
     */
    fun setupBottomAdClick() {
        try {
            val nativeAdView = binding.flAdsBot.findViewById<TextView>(R.id.ad_call_to_sub)
            nativeAdView?.setOnClickListener {
                findNavController().navigate(R.id.premuimScreen)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same wiring as setupBottomAdClick, applied to the top ad container.
     */
    fun setupTopAdClick() {
        try {
            val nativeAdView = binding.flAdsTop.findViewById<TextView>(R.id.ad_call_to_sub)
            nativeAdView?.setOnClickListener {
                findNavController().navigate(R.id.premuimScreen)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flags the activity's second home view. Users with purchases get the follow-up at once; for
     * other users AdOpen is marked as loading and given fullScreenCallback, so the follow-up runs
     * when that ad is dismissed.
     */
    override fun onAdClosed() {
        (hostActivity as MainNewActivity).isSecondViewHome = true
        if (BillingManager.getInstance().hasPurchases) {
            showHomeTooltip()
        } else {
            AdOpen.isLoading.set(true)
            AdOpen.fullScreenCallback = fullScreenCallback
        }
    }




    /**
     * Stops the activity view model's wait and cancels its pending widget popup job.
     */
    override fun cancelPendingLoad() {
        val mainViewModel = (hostActivity as MainNewActivity).viewModel as MainViewModel
        mainViewModel.isWaiting = false
        mainViewModel.widgetPopupJob?.cancel(null)
    }




    /**
     * Tints the header icons and texts with textColor over backgroundColor. The drop-down icon is
     * loaded afresh on each call and set as the end compound drawable of the location label.
     */
    fun applyThemeColors() {
        binding.clHeader.setBackgroundColor(backgroundColor)

        // Set màu cho các icon/text
        binding.btnOpenWidget.drawable.setTint(textColor)
        binding.imgBtnSettings.drawable.setTint(textColor)
        binding.txtLocationNewUISubScreen.setTextColor(textColor)

        // Set màu cho icon drawable của TextView Location
        val iconDrop = ContextCompat.getDrawable(
            appContext,
            R.drawable.ic_drop_down_location
        )
        iconDrop?.let { drawable ->
            DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(drawable, textColor)
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            binding.txtLocationNewUISubScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        binding.txtCurrentTimeNewUISubScreen.setTextColor(textColor)
    }

    /**
     * The composition is disposed when the view-tree lifecycle owner is destroyed. Both owners are
     * set to the fragment itself, so disposal follows the fragment's lifecycle.
     */
    fun setDataCompose() {
        val composeView = binding.composeViewDetailContent
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setViewTreeLifecycleOwner(this@HomeFragment)
        composeView.setViewTreeSavedStateRegistryOwner(this@HomeFragment)

        composeView.setContent {
            HomeFragmentSetDataCompose11(this@HomeFragment)()
        }
    }

    /**
     * Temperatures are rounded for the current units before they are compared. With daily minimums
     * 12, 9 and 15, minTemperature ends at 9. Both bounds are seeded from the first day, so a
     * refresh drops the previous list's bounds. An empty list clears the items, leaves both bounds
     * unchanged and still refreshes the adapter.
     */
    fun updateDailyData(list: List<DailyAndWeatherItem>) =
        daily16DayAdapter.run {
            items.clear()
            items.addAll(list)
            val isOk = list.isNotEmpty()
            val units = units

            if (isOk) {
                minTemperature = WeatherUtils.roundTemperature(
                    list[0].daily.temp?.minTemp ?: 0.0,
                    units
                )
                maxTemperature = WeatherUtils.roundTemperature(
                    list[0].daily.temp?.maxTemp ?: 0.0,
                    units
                )
            }
            // The loop also visits the first day that seeded the bounds; comparing it again leaves
            // them unchanged.
            items.forEach {
                val daily = WeatherUtils.roundTemperature(
                    it.daily.temp?.maxTemp ?: 0.0,
                    units
                )
                val minTemp = WeatherUtils.roundTemperature(
                    it.daily.temp?.minTemp ?: 0.0,
                    units
                )
                if (maxTemperature < daily) {
                    maxTemperature = daily
                }
                if (minTemperature > minTemp) {
                    minTemperature = minTemp
                }
            }
            notifyDataSetChanged()
        }

    /**
     * Starts the service only when notifications are on and IN_APP is false. IN_APP is written as
     * true before the start, so later calls do nothing until the bell's off branch clears it. From
     * Android O on, the service is started as a foreground service.
     */
    fun startNotificationService() {
        if (appContext.getSharedPreferences("data", MODE_PRIVATE)
                .getBoolean("show_notification", true) &&
            !appContext.getSharedPreferences("data", MODE_PRIVATE)
                .getBoolean("IN_APP", false)
        ) {
            try {
                // Đánh dấu là đã khởi tạo để không gọi lại lần sau
                appContext.getSharedPreferences("data", MODE_PRIVATE)
                    .edit {
                        putBoolean(
                            "IN_APP",
                            true
                        )
                    }
                val intent = Intent(appContext, ServiceManager::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    hostActivity.startForegroundService(intent)
                } else {
                    hostActivity.startService(intent)
                }

            } catch (e: Exception) {
                // Bắt lỗi chung
                e.printStackTrace()
            }
        }
    }

    /**
     * Lên lịch thông báo hẹn giờ.
     */
    private fun scheduleNotifications() {
        val alarmScheduler =
            synchronized(AlarmScheduler.LOCK) { AlarmScheduler() }

        // Always schedules the daily reminder and the next push alarm. The lock-screen reminders
        // are added only when "noti_lock" is true, which is the default.
        alarmScheduler.scheduleDailyReminder(
            appContext,
            Schedule.Day(7, 59, 1011)
        )
        setNextAlarmPushNotification(appContext, null)
        if (appContext.getSharedPreferences(
                "pref_weather",
                MODE_PRIVATE
            ).getBoolean("noti_lock", true)
        ) {
            try {
                // time_noti_lock holds comma-separated "hour:minute" pairs. For example
                // "7:30,18:05" gives Schedule.Day(7, 30, 3333) and Schedule.Day(18, 5, 3334), so
                // each entry gets its own third argument from its index. A number that fails to
                // parse becomes 0. An entry without a colon throws on it[1], and the catch then
                // ends the loop, so the remaining entries are not scheduled.
                val time = (appContext.getSharedPreferences(
                    "pref_weather",
                    MODE_PRIVATE
                ).getString("time_noti_lock", "7:30") ?: "7:30").split(",")
                time.forEachIndexed { index, s ->
                    s.split(":").let {
                        // A new AlarmScheduler is constructed under AlarmScheduler.LOCK for each
                        // entry, in the same way as the one used for the daily reminder.
                        synchronized(AlarmScheduler.LOCK) { AlarmScheduler() }
                            .scheduleReminder(
                                appContext, Schedule.Day(
                                    it[0].toIntOrNull() ?: 0,
                                    it[1].toIntOrNull() ?: 0,
                                    index + 3333
                                ), true
                            )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
