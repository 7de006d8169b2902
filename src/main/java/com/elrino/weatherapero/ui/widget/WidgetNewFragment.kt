/*
 * Fills fourteen home-screen widget previews with canned sample weather and lets the user ask to
 * add one by tapping it. onViewInflated fills each preview, shows a reward-ad badge on some of
 * them, wires the click listeners, registers a broadcast receiver for widget results, and requests
 * banner, native and interstitial ads after purchase, consent and preference checks. The
 * checkAddWidget methods may run a rewarded ad before calling requestAddWidget, using the value
 * held in com.facebook.applinks.b_2.e_3. When the ad completes they clear that widget's preference
 * flag and may load another rewarded ad. Most ad toggles read here live in the "data"
 * SharedPreferences file; the interstitial toggle is read from "pref_weather".
 */
package com.elrino.weatherapero.ui.widget

import android.content.Context
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import app.ads3.AdManager
import app.ads4.RewardWrapper
import nativead.NativeAdConfig
import adhelper.RewardAdCallback
import app.ads2.AdsConsentManager
import app.ads2.AdManager as RewardAdManager
import analytics.AnalyticsLogger
import ads.helper2.ConfigOption as BannerAdConfig
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.widget.WidgetWeather1
import databinding.FragmentWidgetNewBinding
import kotlin.jvm.internal.Ref
import nativead.NativeAdParam
import ui.WidgetActionReceiver
import timeutil.TimeUnits
import app.util.EventLoggerAssigner as InterstitialLoadCallback
import app.util.RewardedAdLoadCallback2
import app.util.WidgetSampleData
import viewmodel.WidgetViewModel

class WidgetNewFragment : BaseFragment<FragmentWidgetNewBinding, WidgetViewModel>(
    WidgetViewModel::class.java,
    R.layout.fragment_widget_new
) {

    /**
     * Receiver for "widget_action" broadcasts. It is created and registered in onViewInflated and
     * unregistered in onDestroyView; it stays null until the first inflation.
     */
    private var actionReceiver: WidgetActionReceiver? = null

    /**
     * Built on first access, which only happens in the native-ad branch of onViewInflated. The
     * "native_widget" flag (default true) is read once at that moment, so later changes to the
     * preference do not reach this instance.
     */
    private val nativeAdTopHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            hostActivity, this, NativeAdConfig(
                adUnitId = "YOUR_NATIVE_WIDGET_AD_UNIT_ID",
                layoutId = R.layout.layout_ad_native_widget_new,
                enabled = appContext.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).getBoolean("native_widget", true)
            )
        )
    }

    /**
     * Built on first access in the banner branch. The ad unit id, the enable flag and the "bottom"
     * tag all depend on useCollapsibleBanner. If it returns true, the collapsible unit is used,
     * the helper is enabled whatever "banner_widget" holds, and the tag is set. If it returns
     * false, the plain unit is used and enabling follows "banner_widget", which defaults to true.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        BannerAdHelper(
            hostActivity, this, BannerAdConfig(
                id = if (TimeUnits.useCollapsibleBanner(appContext)) "YOUR_BANNER_WIDGET_COLLAPSIBLE_AD_UNIT_ID" else "YOUR_BANNER_WIDGET_AD_UNIT_ID",
                isEnable = TimeUnits.useCollapsibleBanner(appContext) || appContext.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).getBoolean("banner_widget", true)
            ).apply {
                // The tag is set only in the collapsible case; otherwise it keeps whatever default
                // the config carries.
                if (TimeUnits.useCollapsibleBanner(appContext)) {
                    tag = "bottom"
                }
            }
        )
    }

    /**
     * Runs when the view is created. It fills every preview from sample data, then registers the
     * listeners and the receiver, requests ads, and installs the back handler. The sample objects
     * are mutated partway through, so the order of the preview blocks matters.
     */
    override fun onViewInflated() {
        // The event is logged only when the shared analytics instance has already been created;
        // otherwise the call is skipped.
        analytics.AnalyticsHolder.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "widget_view")
        }

        // Sample data shown in the widget previews
        val sampleWeather1 = WidgetSampleData.sampleWidget1()
        val sampleWeather2 = WidgetSampleData.sampleWidget2()
        val sampleWeather3 = WidgetSampleData.sampleWidget3()
        val sampleWeather4 = WidgetSampleData.sampleWidget4()
        val sampleWeather5 = WidgetSampleData.sampleWidget5()
        val sampleWeather6 = WidgetSampleData.sampleWidget6()
        val sampleWeather7 = WidgetSampleData.sampleWidget7()


        // Each temperature is the number followed by the temperature_unit resource text. For
        // example, 20 becomes "20" plus that unit. getText keeps any styling in the resource, and
        // buildSpannedString keeps those spans when appending.
        binding.viewWidget1.tvTemperature.text = buildSpannedString {
            append(sampleWeather1.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget1.tvAddress.text = sampleWeather1.address
        // The badge is shown only when reward ads are enabled, the widget-1 reward flag is still
        // set (default true), consent has been given and no purchase exists. Otherwise the badge
        // keeps the visibility the layout gives it. checkAddWidget1 clears this same flag.
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_1", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget1.imgAd.visibility = View.VISIBLE
        }

        binding.viewWidget2.tvTemperature.text = buildSpannedString {
            append(sampleWeather2.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        // Previews 2 and 3 read different sample objects. Preview 4 below reuses sample 2 and only
        // changes the background.
        binding.viewWidget2.tvContentWeather.text = sampleWeather2.contentWeather
        binding.viewWidget3.tvContentWeather.text = sampleWeather3.contentWeather
        binding.viewWidget3.tvTemperature.text = buildSpannedString {
            append(sampleWeather3.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget3.tvCity.text = sampleWeather3.city


        // Same data as preview 2; only the background drawable set below differs.
        binding.viewWidget4.tvTemperature.text = buildSpannedString {
            append(sampleWeather2.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget4.tvContentWeather.text = sampleWeather2.contentWeather
        binding.viewWidget4.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)


        // Changed only after preview 1 has been rendered, so preview 1 keeps the original
        // temperature and preview 5 shows 20. Moving this line above preview 1 would change both
        // previews.
        sampleWeather1.temperature = 20
        binding.viewWidget5.tvTemperature.text = buildSpannedString {
            append(sampleWeather1.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget5.tvAddress.text = sampleWeather1.address

        // Uses the widget-1 reward flag, like preview 1, so checkAddWidget1 hides this badge as
        // well.
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_1", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget5.imgAd.visibility = View.VISIBLE
        }
        // Preview 5 differs from preview 1 only in the forced temperature and this rain
        // background.
        binding.viewWidget5.imgBackground.setImageResource(R.drawable.bg_widget_rain)


        // Reuses sample 3, the same data as preview 3, on the widget background.
        binding.viewWidget6.tvContentWeather.text = sampleWeather3.contentWeather
        binding.viewWidget6.tvTemperature.text = buildSpannedString {
            append(sampleWeather3.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget6.tvCity.text = sampleWeather3.city
        binding.viewWidget6.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)


        // Previews 7 to 10 share one layout: UV is plain text, rain amount carries the percent
        // resource, and vision carries the kilomet resource. For example, a vision value of 10
        // becomes "10" plus that resource.
        binding.viewWidget7.tvTemperature.text = buildSpannedString {
            append(sampleWeather4.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget7.tvContentWeather.text = sampleWeather4.contentWeather
        // The UV value is shown as a bare number with no unit appended.
        binding.viewWidget7.tvRaysUV.text = sampleWeather4.raysUV.toString()
        binding.viewWidget7.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather4.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget7.tvVision.text = buildSpannedString {
            append(sampleWeather4.vision.toString())
            append(resources.getText(R.string.kilomet))
        }


        // Previews 8 and 9 read sample 5. Preview 8 also fills address and city, which previews 7
        // and 10 leave at their layout defaults.
        binding.viewWidget8.tvTemperature.text = buildSpannedString {
            append(sampleWeather5.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget8.tvContentWeather.text = sampleWeather5.contentWeather
        binding.viewWidget8.tvRaysUV.text = sampleWeather5.raysUV.toString()
        binding.viewWidget8.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather5.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget8.tvVision.text = buildSpannedString {
            append(sampleWeather5.vision.toString())
            append(resources.getText(R.string.kilomet))
        }
        binding.viewWidget8.tvAddress.text = sampleWeather5.address
        binding.viewWidget8.tvCity.text = sampleWeather5.city


        // Changed after preview 8 is filled, so only preview 9 shows "Scattered clouds". Preview 8
        // keeps the sample's own text.
        sampleWeather5.contentWeather = "Scattered clouds"
        binding.viewWidget9.tvTemperature.text = buildSpannedString {
            append(sampleWeather5.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget9.tvContentWeather.text = sampleWeather5.contentWeather
        binding.viewWidget9.tvRaysUV.text = sampleWeather5.raysUV.toString()
        binding.viewWidget9.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather5.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget9.tvVision.text = buildSpannedString {
            append(sampleWeather5.vision.toString())
            append(resources.getText(R.string.kilomet))
        }
        binding.viewWidget9.tvAddress.text = sampleWeather5.address
        binding.viewWidget9.tvCity.text = sampleWeather5.city
        binding.viewWidget9.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)


        // Changed after preview 7, so preview 7 keeps the sample temperature and preview 10 shows
        // 35 with the same other fields.
        sampleWeather4.temperature = 35
        binding.viewWidget10.tvTemperature.text = buildSpannedString {
            append(sampleWeather4.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget10.tvContentWeather.text = sampleWeather4.contentWeather
        binding.viewWidget10.tvRaysUV.text = sampleWeather4.raysUV.toString()
        binding.viewWidget10.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather4.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget10.tvVision.text = buildSpannedString {
            append(sampleWeather4.vision.toString())
            append(resources.getText(R.string.kilomet))
        }
        binding.viewWidget10.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)


        // Previews 11 and 12 show the current conditions plus six daily entries from sample 6.
        binding.viewWidget11.tvTemperature.text = buildSpannedString {
            append(sampleWeather6.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvAddress.text = sampleWeather6.address
        binding.viewWidget11.tvRaysUV.text = sampleWeather6.raysUV.toString()
        binding.viewWidget11.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather6.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget11.tvVision.text = buildSpannedString {
            append(sampleWeather6.vision.toString())
            append(resources.getText(R.string.kilomet))
        }

        // weatherWeek is indexed from 0 to 5, so the sample must hold at least six entries; fewer
        // would throw IndexOutOfBoundsException here.
        binding.viewWidget11.tvTemperatureDay1.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[0].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay1.text = sampleWeather6.weatherWeek[0].calender

        binding.viewWidget11.tvTemperatureDay2.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[1].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay2.text = sampleWeather6.weatherWeek[1].calender
        // Only day 2 gets its icon from the data. The icons for the other days stay as the layout
        // defines them.
        binding.viewWidget11.imgWeatherDay2.setImageResource(sampleWeather6.weatherWeek[1].imgWeather)

        binding.viewWidget11.tvTemperatureDay3.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[2].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay3.text = sampleWeather6.weatherWeek[2].calender

        binding.viewWidget11.tvTemperatureDay4.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[3].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay4.text = sampleWeather6.weatherWeek[3].calender

        binding.viewWidget11.tvTemperatureDay5.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[4].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay5.text = sampleWeather6.weatherWeek[4].calender

        binding.viewWidget11.tvTemperatureDay6.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[5].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget11.tvCalenderDay6.text = sampleWeather6.weatherWeek[5].calender

        // Previews 11 and 12 share the widget-6 reward flag, and checkAddWidget6 hides both badges
        // once it is cleared.
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_6", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget11.icAd.visibility = View.VISIBLE
        }


        // Same content as preview 11; only the background drawable set at the end differs.
        binding.viewWidget12.tvTemperature.text = buildSpannedString {
            append(sampleWeather6.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvAddress.text = sampleWeather6.address
        binding.viewWidget12.tvRaysUV.text = sampleWeather6.raysUV.toString()
        binding.viewWidget12.tvAmountOfRain.text = buildSpannedString {
            append(sampleWeather6.amountOfRain.toString())
            append(resources.getText(R.string.percent))
        }
        binding.viewWidget12.tvVision.text = buildSpannedString {
            append(sampleWeather6.vision.toString())
            append(resources.getText(R.string.kilomet))
        }

        binding.viewWidget12.tvTemperatureDay1.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[0].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay1.text = sampleWeather6.weatherWeek[0].calender

        binding.viewWidget12.tvTemperatureDay2.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[1].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay2.text = sampleWeather6.weatherWeek[1].calender
        binding.viewWidget12.imgWeatherDay2.setImageResource(sampleWeather6.weatherWeek[1].imgWeather)

        binding.viewWidget12.tvTemperatureDay3.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[2].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay3.text = sampleWeather6.weatherWeek[2].calender

        binding.viewWidget12.tvTemperatureDay4.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[3].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay4.text = sampleWeather6.weatherWeek[3].calender

        binding.viewWidget12.tvTemperatureDay5.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[4].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay5.text = sampleWeather6.weatherWeek[4].calender

        binding.viewWidget12.tvTemperatureDay6.text = buildSpannedString {
            append(sampleWeather6.weatherWeek[5].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget12.tvCalenderDay6.text = sampleWeather6.weatherWeek[5].calender

        binding.viewWidget12.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_6", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget12.icAd.visibility = View.VISIBLE
        }

        // Previews 13 and 14 show the current temperature, three hourly entries and a warnings
        // text from sample 7.
        binding.viewWidget13.tvTemperature.text = buildSpannedString {
            append(sampleWeather7.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget13.tvAddress.text = sampleWeather7.address

        // weatherTimes is indexed from 0 to 2, so the sample must hold at least three entries.
        binding.viewWidget13.tvTime1.text = sampleWeather7.weatherTimes[0].time
        binding.viewWidget13.tvTime2.text = sampleWeather7.weatherTimes[1].time
        binding.viewWidget13.tvTime3.text = sampleWeather7.weatherTimes[2].time
        binding.viewWidget13.tvTemperatureTime1.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[0].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget13.tvTemperatureTime2.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[1].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget13.tvTemperatureTime3.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[2].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }

        // Previews 13 and 14 share the widget-7 reward flag, which checkAddWidget7 clears.
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_7", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget13.icAd.visibility = View.VISIBLE
        }

        binding.viewWidget13.tvContentWeatherWarnings.text = sampleWeather7.contentWeatherWarnings


        // Same gate as preview 13. Here the badge is set before the text fields, which does not
        // change the result.
        if (TimeUnits.isRewardAdEnabled(hostActivity) && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_7", true) && AdsConsentManager.hasAdConsent(appContext) && !BillingManager.getInstance().isPurchased) {
            binding.viewWidget14.icAd.visibility = View.VISIBLE
        }
        binding.viewWidget14.tvTemperature.text = buildSpannedString {
            append(sampleWeather7.temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget14.tvAddress.text = sampleWeather7.address

        binding.viewWidget14.tvTime1.text = sampleWeather7.weatherTimes[0].time
        binding.viewWidget14.tvTime2.text = sampleWeather7.weatherTimes[1].time
        binding.viewWidget14.tvTime3.text = sampleWeather7.weatherTimes[2].time
        binding.viewWidget14.tvTemperatureTime1.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[0].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget14.tvTemperatureTime2.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[1].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget14.tvTemperatureTime3.text = buildSpannedString {
            append(sampleWeather7.weatherTimes[2].temperature.toString())
            append(resources.getText(R.string.temperature_unit))
        }
        binding.viewWidget14.tvContentWeatherWarnings.text = sampleWeather7.contentWeatherWarnings
        binding.viewWidget14.layoutWidget.setBackgroundResource(R.drawable.bg_widget_weather)

        // Must run after binding is available; it attaches one WidgetClickListener per preview.
        setClickListeners()

        // The back button uses code 0, which none of the preview listeners (1 to 14) use.
        binding.imgBack.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 0
            )
        )
        // An added or updated widget shows the success dialog (status 0); a deleted one shows
        // nothing.
        actionReceiver = WidgetActionReceiver(
            { _, _ -> handleWidgetAction(0) },
            { _, _ -> },
            { _, _ -> handleWidgetAction(0) }
        )
        // Registered on the application context once per view creation. onDestroyView unregisters
        // it, so the two must stay paired across view recreation.
        // The senders are in this app, so the receiver is not exported (required from Android 14).
        ContextCompat.registerReceiver(
            appContext, actionReceiver, IntentFilter("widget_action"), ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The banner is requested only for users without a purchase, with "banner_widget" enabled
        // (default true) and with consent. Otherwise its container is removed from the layout, so
        // it takes no space.
        if (!BillingManager.getInstance().isPurchased && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean("banner_widget", true) && AdsConsentManager.hasAdConsent(appContext)) {
            bannerAdHelper.setBannerContainer(binding.flBannerAds)
            bannerAdHelper.requestBanner()
        } else {
            binding.flBannerAds.visibility = View.GONE
        }

        // The lazy native helper is first touched here, so it is never built when this check
        // fails. The else branch hides the outer llAdsNativeTop, which removes the shimmer
        // together with the ad container.
        if (!BillingManager.getInstance().isPurchased && AdsConsentManager.hasAdConsent(appContext) && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean("native_widget", true)) {
            nativeAdTopHelper.setAdContainer(binding.flAdsTop)
            nativeAdTopHelper.setShimmerContainer(binding.includeShimmerTop.shimmerContainerNative)
            nativeAdTopHelper.requestAds(NativeAdParam.REQUEST)
        } else {
            binding.llAdsNativeTop.visibility = View.GONE
        }

        // Preload the interstitial shown when leaving this screen
        val activity = hostActivity
        // This check reads "inter_back_widget" from the "pref_weather" file, not from "data".
        // Unlike the banner and native checks, it does not check consent.
        if (!BillingManager.getInstance().isPurchased && activity.getSharedPreferences(
                "pref_weather", Context.MODE_PRIVATE).getBoolean("inter_back_widget", true)) {
            val interstitial = app.ads3.InterstitialSlots.slotWidget
            // A new request is sent only when slotWidget is null or does not report ready, so an
            // already loaded interstitial is not requested twice.
            if (interstitial == null || !interstitial.isReady()) {
                // The request goes through the shared AdManager, so whatever it loads is available
                // to the back handler below.
                AdManager.getInstance().loadInterstitial(
                    activity,
                    "YOUR_INTER_BACK_WIDGET_AD_UNIT_ID",
                    InterstitialLoadCallback(3)
                )
            }
        }

        // On back, backFromWidgetSlot receives navigateBack as the step to run, so leaving the
        // screen may pass through the interstitial first. onViewRestored installs the same
        // handler.
        addBackPressedCallback {
            app.ads3.InterstitialSlots.backFromWidgetSlot(hostActivity, {
                navigateBack()
            })
        }
    }


    /**
     * Unregisters the receiver registered in onViewInflated before the base class tears the view
     * down. The field is not cleared, and the next onViewInflated replaces it.
     */
    override fun onDestroyView() {
        actionReceiver?.let {
            appContext.unregisterReceiver(it)
        }
        super.onDestroyView()
    }

    // Adding this widget is gated by a rewarded ad; without a loaded ad the widget is added directly
    fun checkAddWidget1() {
        // The ad gate needs "reward_theme" and the widget-1 flag (both default true), no purchase
        // and consent. If any of these fails, the widget is added at once with no ad.
        if (hostActivity.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("reward_theme", true) && !BillingManager.getInstance().isPurchased
            && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_1", true
            ) && AdsConsentManager.hasAdConsent(appContext)

        ) {
            val activity = hostActivity
            // Receives the result string from RewardAdCallback. Only "done" clears the flag and
            // hides the badges. Any other result, including the "load_false" sent below, still
            // adds the widget but keeps the flag, so the next tap tries the ad again.
            val onRewardResult: (String) -> Unit = {
                if (it == "done") {
                    requestAddWidget(this, WidgetWeather1::class.java)
                    // apply() writes the file in the background but updates the in-memory values
                    // at once, so the reads just below already see false.
                    appContext.getSharedPreferences(
                        "data", Context.MODE_PRIVATE
                    ).edit().putBoolean(
                        "show_ad_reward_widget_weather_1", false
                    ).apply()

                    // Another rewarded ad is loaded only while widget 7 or widget 6 still has its
                    // reward flag set. Once all three flags are false, no reload happens and e_3
                    // keeps its last value.
                    if (appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_7", true
                        ) || appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_6", true
                        )
                    ) {
                        val context = hostActivity
                        if (context.getSharedPreferences(
                                "data", Context.MODE_PRIVATE
                            ).getBoolean(
                                "reward_theme", true
                            ) && !BillingManager.getInstance().isPurchased && AdsConsentManager.hasAdConsent(
                                context
                            )
                        ) {
                            // e_3 gets a new RewardWrapper before the load starts, and the wrapper
                            // is passed on when the ad is shown at the next tap.
                            // RewardedAdLoadCallback2(1) handles the load result.
                            com.facebook.applinks.b_2.e_3 =
                                RewardWrapper()
                            RewardAdManager.getInstance()
                                .loadRewardedWithCallback(
                                    context,
                                    "YOUR_REWARD_WIDGET_AD_UNIT_ID",
                                    RewardedAdLoadCallback2(1)
                                )
                        } else {
                            // Setting e_3 to null makes the next gated tap take the "load_false"
                            // path and add the widget directly.
                            com.facebook.applinks.b_2.e_3 =
                                null
                        }
                    }
                    // INVISIBLE hides the two widget-1 badges while keeping their layout space, so
                    // the preview layout does not shift.
                    binding.viewWidget1.imgAd.visibility = View.INVISIBLE
                    binding.viewWidget5.imgAd.visibility = View.INVISIBLE
                } else {
                    requestAddWidget(this, WidgetWeather1::class.java)
                }
            }
            // A non-null e_3 is shown through forceShowRewardAd, and its outcome comes back to
            // onRewardResult through RewardAdCallback. Each call gets a fresh BooleanRef, so no
            // state is shared between taps.
            if (com.facebook.applinks.b_2.e_3 != null) {
                AdManager.getInstance().forceShowRewardAd(
                    activity,
                    com.facebook.applinks.b_2.e_3,
                    RewardAdCallback(3, onRewardResult, Ref.BooleanRef())
                )
            } else {
                // With nothing to show, the lambda is called directly with a result other than
                // "done", so the widget is added without an ad.
                onRewardResult("load_false")
            }
        } else {
            // Gate off, for example after a purchase or after the flag was cleared: the widget is
            // added straight away.
            requestAddWidget(this, WidgetWeather1::class.java)
        }
    }

    /**
     * Works like checkAddWidget1 but takes the widget class from the caller, uses the widget-6
     * flag, and reloads while widget 1 or widget 7 still has its flag set.
     */
    fun checkAddWidget6(widget: Class<*>) {
        if (hostActivity.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("reward_theme", true) && !BillingManager.getInstance().isPurchased
            && appContext.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("show_ad_reward_widget_weather_6", true)
            && AdsConsentManager.hasAdConsent(appContext)
        ) {
            val activity = hostActivity
            // On "done" it adds the widget, clears the widget-6 flag and hides the badges of
            // previews 11 and 12. Other results only add the widget.
            val onRewardResult: (String) -> Unit = {
                if (it == "done") {
                    requestAddWidget(this, widget)
                    appContext.getSharedPreferences(
                        "data", Context.MODE_PRIVATE
                    ).edit().putBoolean(
                        "show_ad_reward_widget_weather_6", false
                    ).apply()

                    if (appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_1", true
                        ) || appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_7", true
                        )
                    ) {
                        val context = hostActivity
                        if (context.getSharedPreferences(
                                "data", Context.MODE_PRIVATE
                            ).getBoolean(
                                "reward_theme", true
                            ) && !BillingManager.getInstance().isPurchased && AdsConsentManager.hasAdConsent(
                                context
                            )
                        ) {
                            // Same preload as in checkAddWidget1. The value stored in e_3 is
                            // shared by all three gated methods, so an ad loaded here may be shown
                            // for any of them.
                            com.facebook.applinks.b_2.e_3 =
                                RewardWrapper()
                            RewardAdManager.getInstance()
                                .loadRewardedWithCallback(
                                    context,
                                    "YOUR_REWARD_WIDGET_AD_UNIT_ID",
                                    RewardedAdLoadCallback2(1)
                                )
                        } else {
                            com.facebook.applinks.b_2.e_3 =
                                null
                        }
                    }
                    // Both previews that read the widget-6 flag lose their badge together.
                    binding.viewWidget11.icAd.visibility = View.INVISIBLE
                    binding.viewWidget12.icAd.visibility = View.INVISIBLE
                } else {
                    requestAddWidget(this, widget)
                }
            }
            // The null check follows checkAddWidget1: show the ad when e_3 is set, otherwise add
            // the widget with "load_false".
            if (com.facebook.applinks.b_2.e_3 != null) {
                AdManager.getInstance().forceShowRewardAd(
                    activity,
                    com.facebook.applinks.b_2.e_3,
                    RewardAdCallback(3, onRewardResult, Ref.BooleanRef())
                )
            } else {
                onRewardResult("load_false")
            }
        } else {
            requestAddWidget(this, widget)
        }
    }

    /**
     * Works like checkAddWidget6 but uses the widget-7 flag and reloads while widget 1 or widget 6
     * still has its flag set.
     */
    fun checkAddWidget7(widget: Class<*>) {
        if (hostActivity.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("reward_theme", true) && !BillingManager.getInstance().isPurchased
            && appContext.getSharedPreferences(
                "data", Context.MODE_PRIVATE).getBoolean(
                "show_ad_reward_widget_weather_7", true
            )
            && AdsConsentManager.hasAdConsent(
                appContext
            )
        ) {
            val activity = hostActivity
            // On "done" it adds the widget, clears the widget-7 flag and hides the badges of
            // previews 13 and 14. Any other result only adds the widget.
            val onRewardResult: (String) -> Unit = {
                if (it == "done") {
                    requestAddWidget(this, widget)
                    appContext.getSharedPreferences(
                        "data", Context.MODE_PRIVATE
                    ).edit().putBoolean(
                        "show_ad_reward_widget_weather_7", false
                    ).apply()

                    if (appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_1", true
                        ) || appContext.getSharedPreferences(
                            "data", Context.MODE_PRIVATE
                        ).getBoolean(
                            "show_ad_reward_widget_weather_6", true
                        )
                    ) {
                        val context = hostActivity
                        if (context.getSharedPreferences(
                                "data", Context.MODE_PRIVATE
                            ).getBoolean(
                                "reward_theme", true
                            ) && !BillingManager.getInstance().isPurchased && AdsConsentManager.hasAdConsent(
                                context
                            )
                        ) {
                            // Preloads the shared rewarded ad again for whichever gated widget is
                            // tapped next.
                            com.facebook.applinks.b_2.e_3 =
                                RewardWrapper()
                            RewardAdManager.getInstance()
                                .loadRewardedWithCallback(
                                    context,
                                    "YOUR_REWARD_WIDGET_AD_UNIT_ID",
                                    RewardedAdLoadCallback2(1)
                                )
                        } else {
                            com.facebook.applinks.b_2.e_3 =
                                null
                        }
                    }
                    // Previews 13 and 14 share the widget-7 flag, so both badges are hidden.
                    binding.viewWidget13.icAd.visibility = View.INVISIBLE
                    binding.viewWidget14.icAd.visibility = View.INVISIBLE
                } else {
                    requestAddWidget(this, widget)
                }
            }
            // When e_3 is null, the widget is added at once through the "load_false" branch.
            if (com.facebook.applinks.b_2.e_3 != null) {
                AdManager.getInstance().forceShowRewardAd(
                    activity,
                    com.facebook.applinks.b_2.e_3,
                    RewardAdCallback(3, onRewardResult, Ref.BooleanRef())
                )
            } else {
                onRewardResult("load_false")
            }
        } else {
            requestAddWidget(this, widget)
        }
    }

    /**
     * Codes do not follow preview order. Preview 1 uses 1, previews 2 to 10 use 6 to 14, and
     * previews 11 to 14 use 2 to 5. Changing a code changes what WidgetClickListener does for that
     * preview.
     */
    private fun setClickListeners() {

        binding.viewWidget1.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 1
            )
        )

        binding.viewWidget2.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 6
            )
        )
        binding.viewWidget3.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 7
            )
        )
        binding.viewWidget4.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 8
            )
        )
        binding.viewWidget5.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 9
            )
        )
        binding.viewWidget6.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 10
            )
        )
        binding.viewWidget7.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 11
            )
        )
        binding.viewWidget8.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 12
            )
        )
        binding.viewWidget9.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 13
            )
        )
        binding.viewWidget10.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 14
            )
        )
        binding.viewWidget11.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 2
            )
        )
        binding.viewWidget12.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 3
            )
        )
        binding.viewWidget13.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 4
            )
        )
        binding.viewWidget14.layoutWidget.setOnClickListener(
            WidgetClickListener(
                this@WidgetNewFragment, 5
            )
        )
    }

    /**
     * Registers the same back handler as onViewInflated, again when the kept view is shown again.
     */
    override fun onViewRestored() {
        // The handler calls backFromWidgetSlot with navigateBack, the same path as the one
        // installed on first inflation.
        addBackPressedCallback {
            app.ads3.InterstitialSlots.backFromWidgetSlot(hostActivity, {
                navigateBack()
            })

        }
    }

    /** Shows the add-widget result dialog for the status (0 success, 1 failure). */
    private fun handleWidgetAction(status: Int) {
        // In the shown code this is only called from the receiver, always with status 0.
        showAddWidgetDialog(status)
    }
}
