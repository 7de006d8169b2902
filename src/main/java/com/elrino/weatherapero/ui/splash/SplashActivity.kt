/*
 * Runs app launch: it fetches Remote Config, gathers ad consent, optionally shows a splash
 * interstitial, and then routes to the language picker, onboarding or the main screen. onCreate
 * records notification analytics, applies preference toggles and attaches the banner container.
 * Each completed fetch in onResume, whether it succeeds or fails, calls setupUpdatePrefs and then
 * setupLanguageFirstOpen. That method chooses an interstitial id and reaches loadAds through UMP
 * consent or a direct ad-network init, and loadAds passes startMain on as the callback. Most
 * switches are SharedPreferences flags from the "data" and "pref_weather" files.
 */
package com.elrino.weatherapero.ui.splash

import ads.helper2.ConfigOption
import app.ads3.AdManager as AdsNetworkInitializer
import admanager.AdsManager
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.core.BaseActivity
import com.elrino.weatherapero.ui.main.MainNewActivity
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity
import com.elrino.weatherapero.ui.splash.ads.OnboardingAdHook
import com.elrino.weatherapero.ui.splash.ads.SplashAdLoader
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import com.elrino.weatherapero.utils.extensions.launchOnceTimeOnLifecycle
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talroza.elrino.languageopen.language.LFOActivity
import config.LanguageOpenConfig
import app.ads2.AdsConsentManager
import app.ads2.ConsentInfoListener
import app.databinding.LottieAnimationBindingBase as ActivitySplashBinding
import inappupdate.InAppUpdatePrefs
import listener.LanguageSelectListener
import localization.setAppLocale
import model.LanguageItem
import settings.SettingsStore
import app.update.AppUpdateManager as UpdateManager
import updatelog.UpdateAnalytics
import viewmodel.SplashViewModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Implements LanguageSelectListener so that setupLanguageFirstOpen can register it with
 * LanguageFirstOpen.listeners; the chosen language then comes back through onLanguageSelected.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(SplashViewModel::class.java), LanguageSelectListener {

    private val logTag = "SplashActivity"

    /**
     * Set to true once a fetch finishes, whether it succeeds or fails; until then every onResume
     * starts another fetch.
     */
    private var isRemoteConfigReady = false
    /**
     * Read from the launch intent in onCreate; navigateToMain reads it (the companion object can
     * see private members) to add IS_SECOND_VIEW_HOME.
     */
    private var openFromNotification = false

    /**
     * Built on first access, which is setBannerContainer in onCreate, so "banner_splash" (default
     * true) is read at that moment and not re-read if Remote Config changes it later.
     */
    private val bannerAdHelper by lazy {
        val configBannerSplash = getSharedPreferences("pref_weather", MODE_PRIVATE).getBoolean(
            "banner_splash", true)
        com.ads.control.helper.banner.BannerAdHelper(
            this@SplashActivity,
            this@SplashActivity,
            ConfigOption("YOUR_BANNER_SPLASH_AD_UNIT_ID", configBannerSplash))
    }

    /**
     * finishAffinity closes this activity and every activity below it in the task, so Back leaves
     * the app instead of exposing an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun initViewModel(viewModel: SplashViewModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHolder.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "splash_view")
        }
        // Defaults to -1 when the extra is absent, so neither branch runs for a normal launch;
        // kind 0 only logs, and kind 1 also cancels the posted notification.
        val notiType = intent.getIntExtra("OPEN_FROM_KIND_NOTIFICATION", -1)
        when (notiType) {
            0 -> {
                AnalyticsHolder.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(it, "view_app_noti_1_no_delete")
                }

            }

            1 -> {
                val notiId = intent.getIntExtra("NOTIFICATION_ID", -1)
                // -1 is the getIntExtra default, so a cancel is only attempted when the sender
                // supplied a real notification id.
                if (notiId != -1) {
                    with(kotlin.jvm.internal.BarcodeWriter) { getNotificationManager() }.cancel(notiId)
                }
                AnalyticsHolder.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(it, "view_app_noti_2_delete")
                }
            }
        }
        // Passing false lets the layout draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (SettingsStore.getInstance().configHolder != null) {
            SettingsStore.getInstance().configHolder!!
            ArrayList<Any>()
            SettingsStore.getInstance().configHolder!!
        }
        openFromNotification = intent.getBooleanExtra("OPEN_FROM_NOTIFICATION", false)
        // "appopen_resume" defaults to true, so app-open ads on resume stay enabled unless the
        // flag has been stored as false.
        if (getSharedPreferences(
                "data",
                MODE_PRIVATE
            ).getBoolean("appopen_resume", true)
        ) {
            AdOpen.enableAppResume()
        } else {
            AdOpen.disableAppResume()
        }
        if (getSharedPreferences(
                "data",
                MODE_PRIVATE
            ).getBoolean("hide_navigation_device", true)
        ) {
            hideNavigationBar()
        }
        // When true, setupLanguageFirstOpen skips consent and ads entirely and goes straight to
        // startMain with readyLiveData set to true.
        isChangeLanguage = intent.getBooleanExtra("IS_CHANGE_LANGUAGE", false)

        // Computes the "SHA" digest (SHA-1 in standard Java providers) of each signing certificate
        // and logs it as Base64 under the tag "KeyHashFB:". orEmpty covers a null signatures
        // array. Both caught exceptions are only printed, so startup continues either way.
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures.orEmpty()) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.v("KeyHashFB:", Base64.encodeToString(md.digest(), Base64.DEFAULT)
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // This is the first access of bannerAdHelper, so the helper is created here, before
        // loadAds may call requestBanner.
        bannerAdHelper.setBannerContainer((binding as ActivitySplashBinding).flBanner)
        app.ads3.InterstitialSlots.searchTapCount = 1
    }

    /**
     * Lets the body of setupLanguageFirstOpen run once per fetch round. Both listeners at the end
     * of a fetch call it, and so do overlapping fetches started by repeated resumes; only the
     * first call proceeds.
     */
    var isLanguageSetupDone = false
    var isFirstResume = true
    private var isChangeLanguage = false
    override fun onResume() {
        super.onResume()
        var time = 0
        (binding as ActivitySplashBinding).lottieView.setOnClickListener {
            time++
        }
        // The fetch runs on resume until one completes. A failure goes on with the values
        // already active, so startup does not wait for the network.
        if (!isRemoteConfigReady) {
            // Reset before each new fetch so that the completion of this fetch can run
            // setupLanguageFirstOpen again.
            isLanguageSetupDone = false
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Values fetched less than 3600 seconds ago are served from cache instead of the
            // network, and a network fetch gives up after 30 seconds. The settings task is not
            // awaited before fetchAndActivate is called.
            val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(30)
                .setMinimumFetchIntervalInSeconds(3_600).build()
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
            // The complete listener only logs. The failure and success listeners do the same three
            // steps in the same order: update prefs, mark ready, then set up the language flow.
            // The first two listeners are activity-scoped, so the Tasks API drops them when the
            // activity stops; the success listener has no activity and can still fire after
            // onStop.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) {
                    Log.d(logTag, "setupRemoteConfig: ${firebaseRemoteConfig.info.lastFetchStatus}")
                }
                .addOnFailureListener(this) {
                    Log.e(logTag, "setupRemoteConfig: Failure", it)
                    setupUpdatePrefs()
                    isRemoteConfigReady = true
                    setupLanguageFirstOpen()
                }
                .addOnSuccessListener {
                    Log.d(logTag, "setupRemoteConfig: Success")
                    setupUpdatePrefs()
                    isRemoteConfigReady = true
                    setupLanguageFirstOpen()
                }
        }
        if (isFirstResume) {
            isFirstResume = false
        }
    }

    /**
     * Copies "update_app" (default "off_pop_up_update") and "optional_update_times_show" (default
     * 3) into the shared update-manager singleton and turns its ads off. The in-app-update
     * preferences object is assigned only if no earlier call has set it.
     */
    private fun setupUpdatePrefs() {
        val updateManager = UpdateManager.getInstance()
        val updateConfigKey =
            getSharedPreferences("data", MODE_PRIVATE).getString("update_app", "off_pop_up_update")!!
        val updatePriority =
            getSharedPreferences("data", MODE_PRIVATE).getInt("optional_update_times_show", 3)
        updateManager.updateConfigKey = updateConfigKey
        updateManager.updatePriority = updatePriority
        updateManager.isShowAds = false
        if (InAppUpdatePrefs.preferences == null) {
            InAppUpdatePrefs.preferences = getSharedPreferences("in_app_update_prefs", MODE_PRIVATE)
        }
        UpdateAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Runs after consent allows ads, or directly when UMP is disabled. The banner is shown only if
     * the network is up, nothing is purchased, "banner_splash" is on and consent exists; otherwise
     * its container is hidden so it takes no space.
     */
    private fun loadAds(interID: String) {
        val configBannerSplash = getSharedPreferences("pref_weather", MODE_PRIVATE).getBoolean(
            "banner_splash", true)
        val configOnBoarding = getSharedPreferences("data", MODE_PRIVATE).getBoolean("onboarding", true)
        val configActionOnboarding =
            getSharedPreferences("data", MODE_PRIVATE).getBoolean("action_on_boarding",
                false)
        if (SettingsStore.getInstance().isNetworkAvailable
            && !BillingManager.getInstance().hasPurchases
            && configBannerSplash
            && AdsConsentManager.hasAdConsent(this@SplashActivity)) {
            (binding as ActivitySplashBinding).flBanner.visibility = View.VISIBLE
            bannerAdHelper.requestBanner()
        } else {
            (binding as ActivitySplashBinding).flBanner.visibility = View.GONE
        }


        // Each flag controls one native preload for onboarding. The preloads only happen when
        // onboarding is enabled, "action_on_boarding" is off, the network is up and nothing is
        // purchased, which is the same onboarding condition that startMain checks.
        val configNativeFullScrOB1 =
            getSharedPreferences("data", MODE_PRIVATE).getBoolean("native_full_scr_ob1",
                true)
        val configNativeOBFullScr =
            getSharedPreferences("data", MODE_PRIVATE).getBoolean("native_ob_full_scr",
                true)

        if (configOnBoarding && !configActionOnboarding
            && SettingsStore.getInstance().isNetworkAvailable
            && !BillingManager.getInstance().hasPurchases
        ) {
            if (configNativeFullScrOB1) {
                AdsManager.getInstance().preloadNative(
                    this,
                    "YOUR_NATIVE_FULL_SCR_OB1_AD_UNIT_ID",
                    R.layout.layout_native_on_boarding_full_screen
                )
            }
            if (configNativeOBFullScr) {
                AdsManager.getInstance().preloadNative(
                    this,
                    "YOUR_NATIVE_OB_FULL_SCR_AD_UNIT_ID",
                    R.layout.layout_native_on_boarding_full_screen
                )
            }
        }

        // SplashAdLoader receives startMain as its continuation. Users with purchases skip the
        // interstitial: readyLiveData is posted true and startMain runs at once.
        if (!BillingManager.getInstance().hasPurchases) {
            SplashAdLoader(this@SplashActivity).loadInterstitial(interID, ::startMain)
        } else {
            SettingsStore.getInstance().readyLiveData.postValue(true)
            startMain()
        }
    }

    /**
     * On a first open, it prepares the language-picker screen; unless this launch is a language
     * change, it then chooses the splash interstitial and starts the consent step that leads to
     * loadAds. Every branch ends in loadAds or startMain.
     */
    private fun setupLanguageFirstOpen() {
        if (isLanguageSetupDone) return
        isLanguageSetupDone = true
        val configLanguageFirstOpenApp = getSharedPreferences("data", MODE_PRIVATE).getBoolean(
            "IS_FIRST_OPEN_APP",
            true
        )
        if (configLanguageFirstOpenApp) {
            // Order matters: "vi" is first and is the only entry created with true, and
            // reorderDeviceLocaleItem below inserts at index 2, counting on vi and en to stay in
            // the first two slots.
            val languageItems = mutableListOf(
                LanguageItem("vi", getString(R.string.vietnamese_new),
                    getString(R.string.vietnamese_new), R.drawable.ic_language_vi, true),
                LanguageItem("en", getString(R.string.english_new), getString(R.string.english_new),
                    R.drawable.ic_language_english, false),
                LanguageItem("pt", getString(R.string.portuguese_new),
                    getString(R.string.portuguese_new), R.drawable.ic_language_portuguese, false),
                LanguageItem("hi", getString(R.string.hindi_new), getString(R.string.hindi_new),
                    R.drawable.ic_language_indian, false),
                LanguageItem("fr", getString(R.string.french_new), getString(R.string.french_new),
                    R.drawable.ic_language_french, false),
                LanguageItem("es", getString(R.string.spanish_new), getString(R.string.spanish_new),
                    R.drawable.ic_language_spanish, false),
                LanguageItem("pt-rBR", getString(R.string.portuguese_br_new),
                    getString(R.string.portuguese_br_new), R.drawable.ic_language_pt_br, false),
                LanguageItem("de", getString(R.string.german_new), getString(R.string.german_new),
                    R.drawable.ic_language_de, false),
                LanguageItem("it", getString(R.string.italian_new), getString(R.string.italian_new),
                    R.drawable.ic_language_it, false),
                LanguageItem("zh", getString(R.string.chinese_simplified_new),
                    getString(R.string.chinese_simplified_new), R.drawable.ic_language_zh_cn, false),
                LanguageItem("bn", getString(R.string.bengali_new), getString(R.string.bengali_new),
                    R.drawable.ic_language_bn, false),
                LanguageItem("ja", getString(R.string.japanese_new), getString(R.string.japanese_new),
                    R.drawable.ic_language_ja, false),
                LanguageItem("mr", getString(R.string.marathi_new), getString(R.string.marathi_new),
                    R.drawable.ic_language_india_wildcard, false),
                LanguageItem("te", getString(R.string.telugu_new), getString(R.string.telugu_new),
                    R.drawable.ic_language_india_wildcard, false),
                LanguageItem("tr", getString(R.string.turkish_new), getString(R.string.turkish_new),
                    R.drawable.ic_language_tr, false),
                LanguageItem("ta", getString(R.string.tamil_new), getString(R.string.tamil_new),
                    R.drawable.ic_language_india_wildcard, false),
                LanguageItem("ko", getString(R.string.korean_new), getString(R.string.korean_new),
                    R.drawable.ic_language_ko, false),
                LanguageItem("th", getString(R.string.thai_new), getString(R.string.thai_new),
                    R.drawable.ic_language_th, false),
            )
            // Moves the device language to the third slot; true when it is not pt, hi, fr or es
            @Suppress("DEPRECATION")
            fun reorderDeviceLocaleItem(list: MutableList<LanguageItem>): Boolean {
                // Resources.getSystem() gives the device locale, not the app's locale override.
                // API 24 and later take the first entry of the locale list, and older versions use
                // the single deprecated locale field.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales.get(0)
                } else {
                    Resources.getSystem().configuration.locale
                }
                val deviceLang = locale.language
                if (deviceLang == "vi" || deviceLang == "en") return false
                // The match is on the bare language code, so the "pt-rBR" entry is never chosen
                // here. A Portuguese device matches "pt" instead.
                val deviceItem = list.firstOrNull { it.code == deviceLang }
                if (deviceItem != null) {
                    list.remove(deviceItem)
                    // Example: with a German device, "de" is removed from index 7 and inserted at
                    // 2, giving vi, en, de, pt, and so on; "de" is not in the excluded four, so
                    // the call returns true. A French device moves "fr" but returns false. A
                    // Russian device finds no entry and leaves the list unchanged.
                    list.add(2, deviceItem)
                    if (deviceItem.code != "pt" && deviceItem.code != "hi" && deviceItem.code != "fr" && deviceItem.code != "es") {
                        return true
                    }
                }
                return false
            }
            // Becomes 7 only when the device language was moved and is not pt, hi, fr or es; in
            // every other case it is 6.
            val contentPreview = if (reorderDeviceLocaleItem(languageItems)) 7 else 6
            // Both flags need no purchases, "native_language" on and ad consent; the duplicate
            // flag also needs "native_language_dup", so it can only be true when the first is
            // true.
            val configNativeLanguage =
                !BillingManager.getInstance().hasPurchases &&
                        getSharedPreferences("data", MODE_PRIVATE).getBoolean(
                    "native_language", true
                ) && AdsConsentManager.hasAdConsent(this@SplashActivity)

            val configNativeLanguageDup =
                !BillingManager.getInstance().hasPurchases &&
                        getSharedPreferences("data", MODE_PRIVATE).getBoolean(
                            "native_language", true
                        ) && getSharedPreferences("data", MODE_PRIVATE).getBoolean(
                            "native_language_dup", true
                        ) && AdsConsentManager.hasAdConsent(this@SplashActivity)
            val typePreload =
                getSharedPreferences("data", MODE_PRIVATE).getString(
                    "native_language_2",
                    "alternate"
                )
            // A missing or null preference counts as "alternate"; any other stored string makes
            // this false.
            val isAlternate = (typePreload ?: "alternate") == "alternate"
            val typePreloadHigh =
                getSharedPreferences("data", MODE_PRIVATE).getString(
                    "native_language_dup_high",
                    "alternate"
                )
            val isAlternateHigh =
                (typePreloadHigh ?: "alternate") == "alternate"

            // Kotlin's nullable String.equals returns false for null, so this is true only for an
            // exact, case-sensitive "all_platform", which is also the default.
            val configResistMetaEvent =
                getSharedPreferences("pref_weather", MODE_PRIVATE).getString(
                    "ui_lfo_resist_meta",
                    "all_platform"
                ).equals("all_platform", ignoreCase = false)
            // The arguments are positional, so their order must stay in step with the
            // LanguageOpenConfig constructor; several bare true, false, 0 and "" values sit
            // between the ad-unit ids and the layouts.
            com.talroza.elrino.languageopen.language.LanguageFirstOpen.configure(
                this,
                LanguageOpenConfig(
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_HIGH_AD_UNIT_ID",
                    "YOUR_INTER_LANGUAGE_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_DUP_AD_UNIT_ID",
                    configNativeLanguage,
                    true,
                    configResistMetaEvent,
                    R.layout.layout_toolbar_lfo,
                    R.layout.item_language_first_open_app,
                    R.layout.layout_native_lfo_and_onb,
                    R.layout.layout_native_lfo_and_onb_meta,
                    R.layout.layout_loading_native_lfo_and_onb,
                    R.layout.layout_loading_native_lfo_and_onb,
                    R.color.white,
                    true,
                    null,
                    configNativeLanguageDup,
                    false,
                    languageItems,
                    contentPreview,
                    "vi",
                    0,
                    "",
                    "",
                    isAlternate,
                    isAlternateHigh
                )
            )
            // Registers this activity so that onLanguageSelected is called once the user picks a
            // language in LFOActivity.
            com.talroza.elrino.languageopen.language.LanguageFirstOpen.listeners.add(this)

        }

        if (!isChangeLanguage) {
            // Posts false before the ad path starts. Each branch below that skips ads posts true
            // again before calling startMain.
            SettingsStore.getInstance().readyLiveData.postValue(false)

            // Chooses the interstitial. An alarm launch with "inter_splash_other" on uses the
            // default id. A widget action (ACTION_SETTING or ACTION_NEXT_4_HOURS) with
            // "inter_widget" on uses the widget id. Otherwise, "inter_splash_2" selects the
            // alternate or high id. Example: an ACTION_NEXT_4_HOURS launch that is not from an
            // alarm gets the widget id.
            var interId = "YOUR_INTER_SPLASH_AD_UNIT_ID"
            if (intent != null) {
                if (intent.getBooleanExtra("IS_FROM_ALARM", false)
                    && getSharedPreferences("data", MODE_PRIVATE).getBoolean("inter_splash_other", true)
                    && !isDestroyed
                ) {
                    interId = "YOUR_INTER_SPLASH_AD_UNIT_ID"
                } else if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("inter_widget", true)
                    && (intent.action == "ACTION_SETTING" || intent.action == "ACTION_NEXT_4_HOURS")
                    && !isDestroyed
                ) {
                    interId = "YOUR_INTER_SPLASH_WIDGET_AD_UNIT_ID"
                } else {
                    val configInterSplash = getSharedPreferences(
                        "data",
                        MODE_PRIVATE
                    ).getBoolean("inter_splash", true)
                    if (!configInterSplash) {
                        SettingsStore.getInstance().readyLiveData.postValue(true)
                        startMain()
                        // With "inter_splash" off, the method returns here, so neither the consent
                        // request nor loadAds runs.
                        return
                    }
                    interId = if ((getSharedPreferences(
                            "data",
                            MODE_PRIVATE
                        )
                            .getString("inter_splash_2", "alternate") ?: "alternate") == "alternate"
                    ) {
                        "YOUR_INTER_SPLASH_ALTERNATE_AD_UNIT_ID"
                    } else {
                        "YOUR_INTER_SPLASH_HIGH_AD_UNIT_ID"
                    }
                }
            }

            // Users with purchases skip both the consent request and ad loading.
            if (BillingManager.getInstance().hasPurchases) {
                SettingsStore.getInstance().readyLiveData.postValue(true)
                startMain()
            } else {
                var canRequestAds = false
                // "enable_ump" defaults to true, so consent is requested unless the flag is stored
                // as false.
                val configEnableUmp =
                    getSharedPreferences("pref_weather", MODE_PRIVATE).getBoolean(
                        "enable_ump", true
                    )
                if (configEnableUmp) {
                    val adsConsentManager = AdsConsentManager(this@SplashActivity)
                    // loadAds runs only when the listener reports true. A false result starts
                    // main without ads.
                    val onConsentResult = { canShowAds: Boolean ->
                        if (canShowAds) {
                            canRequestAds = true
                            loadAds(interId)
                        } else {
                            SettingsStore.getInstance().readyLiveData.postValue(true)
                            startMain()
                        }
                    }
                    // Consent information is taken from the application context of the manager's
                    // activity and stored on the manager. The same ConsentInfoListener type,
                    // wrapping onConsentResult, is passed for both the success and the failure
                    // callback of requestConsentInfoUpdate.
                    val params = ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build()
                    val consentActivity: Activity = adsConsentManager.activity
                    val consentInformation =
                        UserMessagingPlatform.getConsentInformation(consentActivity.applicationContext)
                    adsConsentManager.consentInformation = consentInformation
                    consentInformation.requestConsentInfoUpdate(
                        consentActivity,
                        params,
                        ConsentInfoListener(adsConsentManager, onConsentResult),
                        ConsentInfoListener(adsConsentManager, onConsentResult)
                    )
                } else {
                    // With UMP disabled, the ad network is initialized directly and ads load with
                    // no consent request.
                    AdsNetworkInitializer.getInstance().initAdsNetwork()
                    loadAds(interId)
                }
            }
        }
        else{
            // A language-change launch goes straight to main, with no ads and no consent step.
            SettingsStore.getInstance().readyLiveData.postValue(true)
            startMain()
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * The routing runs inside launchOnceTimeOnLifecycle with Lifecycle.State.RESUMED. On a first
     * open, LFOActivity starts and this activity stays alive until onLanguageSelected finishes it.
     * The onboarding ad hook is also called there when onboarding is enabled.
     */
    private fun startMain() {
        launchOnceTimeOnLifecycle(
            Lifecycle.State.RESUMED,
        ) {
            if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("IS_FIRST_OPEN_APP", true)) {
                // First open of the app
                startActivity(Intent(this@SplashActivity, LFOActivity::class.java))
                if (getSharedPreferences("data", MODE_PRIVATE).getBoolean(
                        "onboarding",
                        true
                    )
                    && !getSharedPreferences("data", MODE_PRIVATE).getBoolean(
                        "action_on_boarding",
                        false
                    )
                ) {
                    OnboardingAdHook.beforeOnboarding(this@SplashActivity)
                }
            } else {
                // Not the first open
                if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("onboarding",
                        true)
                    && !getSharedPreferences("data", MODE_PRIVATE).getBoolean("action_on_boarding", false)) {
                    OnboardingAdHook.beforeOnboarding(this@SplashActivity)
                    // NEW_TASK together with CLEAR_TASK clears the whole task, splash included,
                    // and the return skips the main-screen routing below.
                    val onBoardingIntent = Intent(this@SplashActivity, OnBoardingNewActivity::class.java)
                    onBoardingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(onBoardingIntent)
                    return@launchOnceTimeOnLifecycle
                }
                // Both widget actions flag the update manager with isUpdateAds before going to
                // main. When the intent is missing or the activity is destroyed, it only finishes
                // if the main screen is already active, so no second main screen is started.
                if (intent != null && !isDestroyed) {
                    val action = intent.action
                    when (action) {
                        "ACTION_SETTING" -> {
                            UpdateManager.getInstance().isUpdateAds = true
                        }

                        "ACTION_NEXT_4_HOURS" -> {
                            UpdateManager.getInstance().isUpdateAds = true
                        }
                    }
                    navigateToMain(this@SplashActivity)
                } else if (MainNewActivity.active) {
                    finish()
                } else {
                    navigateToMain(this@SplashActivity)
                }
            }
        }

    }

    /**
     * A null item only logs the click. For a real item, it stores that the first open is done and
     * saves the code. It reads the code back (apply updates memory at once, so the new value is
     * seen), applies the locale, then opens onboarding under the same flag check as startMain, or
     * main with IS_SECOND_VIEW_HOME false, and finishes.
     */
    override fun onLanguageSelected(item: LanguageItem?) {
        AnalyticsHolder.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "language_click_save")
        }
        if (item != null) {
            getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN_APP", false).apply()
            getSharedPreferences("data", MODE_PRIVATE).edit().putString("language", item.code).apply()
            getSharedPreferences("data", MODE_PRIVATE).getString("language", "en")?.let {
                setAppLocale(this, it)
            }
            val intent: Intent
            if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("onboarding", true)
                && !getSharedPreferences("data", MODE_PRIVATE).getBoolean("action_on_boarding", false)) {
                intent = Intent(this@SplashActivity, OnBoardingNewActivity::class.java)
            } else {
                intent = Intent(this@SplashActivity, MainNewActivity::class.java)
                intent.putExtra("IS_SECOND_VIEW_HOME", false)
            }
            startActivity(intent)
            finish()
        }
    }

    companion object {

        /**
         * IS_SECOND_VIEW_HOME is added whenever "ui_app" is not exactly "new" or the app was
         * opened from a notification. Example: "ui_app" stored as "old" adds it, while "new" on a
         * normal launch leaves it out. The clear-task flags remove the splash, which is why
         * callers do not call finish after this.
         */
        fun navigateToMain(activity: SplashActivity) {
            val intent = Intent(activity, MainNewActivity::class.java)

            if (!activity.getSharedPreferences("data", MODE_PRIVATE).getString("ui_app", "new")
                    .equals(
                        "new", ignoreCase = false
                    ) || activity.openFromNotification
            ) {
                intent.putExtra("IS_SECOND_VIEW_HOME", true)
            }
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            activity.startActivity(intent)
        }
    }
}
