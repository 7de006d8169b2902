/*
 * Shows a settings screen with four weather alert switches, a daily summary switch that is always
 * on, a sample notification preview and an optional banner ad. onViewInflated decides once per
 * view whether the banner is shown and wires the preview's click listeners. onStart sets the
 * labels and restores the switch states from "pref_weather" every time the screen becomes visible.
 * It then attaches SwitchCheckedListener with indices 0–3. showSampleNotification fills the
 * preview for a type string, and the public fields hold flags and timestamps kept across calls.
 */
package com.elrino.weatherapero.ui.notificationpro

import adcallback.BannerAdCallback
import ads.helper2.ConfigOption
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import app.ads2.AdsConsentManager
import app.databinding.HomeBinding
import notifypro.NotificationProViewModel
import notifypro.SwitchCheckedListener

class NotificationProFragment : BaseFragment<HomeBinding, NotificationProViewModel>(
    NotificationProViewModel::class.java, R.layout.fragment_notification_pro
) {
    /**
     * Built lazily, so it is only constructed on first access inside the ad branch of
     * onViewInflated. Users who fail that check never create it. Its enable flag repeats the
     * preference and consent checks but not the purchase check.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            hostActivity, this, ConfigOption(
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE)
                    .getBoolean("banner_noti", true) &&
                        AdsConsentManager.hasAdConsent(hostActivity)
            )
        )
    }
    /**
     * Survives view recreation because it lives on the fragment, not the binding, which is what
     * keeps the request below to one per instance.
     */
    private var adsRequested: Boolean = false

    override fun onViewInflated() {
        // Logs only when AnalyticsHolder.firebaseAnalytics is non-null.
        AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "noti_pro_view") }
        // The banner is shown only when there are no purchases, "banner_noti" in the "data"
        // preferences is true and ad consent is given. A missing key counts as true, so a fresh
        // install shows the banner once consent exists.
        if (!BillingManager.getInstance().hasPurchases && hostActivity.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            )
                .getBoolean("banner_noti", true) && AdsConsentManager.hasAdConsent(hostActivity)
        ) {
            bannerAdHelper.setBannerContainer(binding.adsContainer)
            binding.adView.visibility = View.VISIBLE
            // The request and callback registration happen once per fragment instance. If this
            // method runs again for a new view, the banner is reattached to the new frame but
            // callbacks do not pile up in bannerAdHelper.listeners.
            if (!adsRequested) {
                adsRequested = true
                bannerAdHelper.requestBanner()
                bannerAdHelper.listeners.add(BannerAdCallback(this, 1))
            }
        } else {
            // Without a banner the whole llContent block is hidden, not only the ad view.
            binding.llContent.visibility = View.GONE
        }

        com.facebook.applinks.b_2.g0(hostActivity)
        initListener()
    }

    override fun onViewRestored() {
    }

    /**
     * Indices 0 and 1 tell the shared listener class which view was tapped: 0 for the sample icon
     * and 1 for the summary frame.
     */
    private fun initListener() {
        binding.run {
            imgIconSample.setOnClickListener(NotificationProClickListener(this@NotificationProFragment, 0))
            frameSummary.setOnClickListener(NotificationProClickListener(this@NotificationProFragment, 1))
        }
    }


    /**
     * This runs on each start, so switches are re-read from preferences after returning from
     * another screen. Listeners are attached after the checked states are set, so on the first
     * start restoring the states does not fire them.
     */
    override fun onStart() {
        super.onStart()
        binding.run {
            iclSummary.txtTitle.text = getString(R.string.summary_of_daily_schedule)
            iclAirWarning.txtTitle.text = getString(R.string.air_quality_warning)
            iclTemperature.txtTitle.text = getString(R.string.high_uv_index_alert)
            iclRainy.txtTitle.text = getString(R.string.it_s_about_to_rain_suddenly)
            iclStorm.txtTitle.text = getString(R.string.storm_tracking)

            // The summary alert cannot be turned off. It is forced on, dimmed to 64% opacity and
            // disabled so the user cannot change it.
            iclSummary.swithToggle.isChecked = true

            // Each alert defaults to on when its key is absent. These keys are the ones
            // SaveSwitchStates writes.
            iclTemperature.swithToggle.isChecked =
                appContext.getSharedPreferences(
                    "pref_weather",
                    Context.MODE_PRIVATE
                ).getBoolean("KEY_TEMPERATURE_NOTIFY_PRO", true)
            iclRainy.swithToggle.isChecked =
                appContext.getSharedPreferences(
                    "pref_weather",
                    Context.MODE_PRIVATE
                ).getBoolean("KEY_RAIN_NOTIFY_PRO", true)
            iclStorm.swithToggle.isChecked =
                appContext.getSharedPreferences(
                    "pref_weather",
                    Context.MODE_PRIVATE
                ).getBoolean("KEY_STORM_NOTIFY_PRO", true)
            iclAirWarning.swithToggle.isChecked =
                appContext.getSharedPreferences(
                    "pref_weather",
                    Context.MODE_PRIVATE
                ).getBoolean("KEY_AIR_WARNING_NOTIFY_PRO", true)
            iclSummary.swithToggle.alpha = 0.64f
            iclSummary.swithToggle.isEnabled = false

            // The summary frame stays disabled until showSampleNotification enables it.
            frameSummary.isEnabled = false

            // The drawable beside txtNotificationPro is cleared for buyers or when "reward_noti"
            // is false. With no key stored, a non-buyer keeps the drawable.
            if (BillingManager.getInstance().hasPurchases || !hostActivity.getSharedPreferences(
                    "pref_weather",
                    Context.MODE_PRIVATE
                ).getBoolean("reward_noti", true)
            ) {
                txtNotificationPro.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The index order differs from the on-screen order: 0 is air, 1 temperature, 2 rain, 3
            // storm.
            iclAirWarning.swithToggle.setOnCheckedChangeListener(SwitchCheckedListener(this@NotificationProFragment, 0))
            iclTemperature.swithToggle.setOnCheckedChangeListener(SwitchCheckedListener(this@NotificationProFragment, 1))
            iclRainy.swithToggle.setOnCheckedChangeListener(SwitchCheckedListener(this@NotificationProFragment, 2))
            iclStorm.swithToggle.setOnCheckedChangeListener(SwitchCheckedListener(this@NotificationProFragment, 3))
        }
    }

    /**
     * Enables and tints the summary frame, then fills the preview by exact, case-sensitive match
     * on type. For example "RAIN" shows the rain texts, while "rain" or any unknown string falls
     * through to the daily summary preview.
     */
    fun showSampleNotification(type: String) {
        binding.run {
            frameSummary.isEnabled = true
            // On API 23 and up the tint is resolved against the activity theme. Older versions use
            // AppCompatResources with the application context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.frameSummary.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources, R.color.color_2cadf6, hostActivity.theme
                )
            } else {
                binding.frameSummary.backgroundTintList = AppCompatResources.getColorStateList(
                    appContext, R.color.color_2cadf6
                )
            }
            when (type) {
                "UV" -> {
                    txtTitleSample.text = getString(R.string.high_uv_index)
                    txtContentSample.text =
                        getString(R.string.desc_temperature_sample_notification_pro)
                    imgBack.setImageDrawable(
                        ContextCompat.getDrawable(
                            hostActivity,
                            R.drawable.img_temperature
                        )
                    )
                    txtTitleSample.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_temperature_notify_pro,
                        0
                    )
                }

                "RAIN" -> {
                    txtTitleSample.text = getString(R.string.it_will_rain_in_30_minutes)
                    txtContentSample.text = getString(R.string.desc_rain_sample_notification_pro)
                    imgBack.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.img_rain))
                    txtTitleSample.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_rain_notify_pro,
                        0
                    )
                }

                "AIR" -> {
                    txtTitleSample.text =
                        getString(R.string.air_quality_is_not_good)
                    txtContentSample.text =
                        getString(R.string.desc_air_warning_sample_notification_pro)
                    imgBack.setImageDrawable(
                        ContextCompat.getDrawable(
                            hostActivity,
                            R.drawable.img_air_warning
                        )
                    )
                    txtTitleSample.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_air_warning_notify_pro,
                        0
                    )
                }

                "STORM" -> {
                    txtTitleSample.text = getString(R.string.the_storm_is_coming)
                    txtContentSample.text =
                        getString(R.string.desc_storm_sample_notification_pro)
                    imgBack.setImageDrawable(
                        ContextCompat.getDrawable(
                            hostActivity,
                            R.drawable.img_storm
                        )
                    )
                    txtTitleSample.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_storm_notify_pro,
                        0
                    )
                }

                else -> {
                    txtTitleSample.text = getString(R.string.summary_of_daily_schedule)
                    txtContentSample.text =
                        getString(R.string.day_expect_sunny_skies_night_the_skies_will_be_clear)
                    imgBack.setImageDrawable(
                        ContextCompat.getDrawable(
                            hostActivity,
                            R.drawable.img_summary
                        )
                    )
                    txtTitleSample.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_summary_notify_pro,
                        0
                    )
                }
            }

        }
    }

    /** Set by any alert switch; the back button logs it. */
    @JvmField
    var isChanged: Boolean = false

    /** Time of the last confirm tap; taps within a second of it are ignored. */
    @JvmField
    var lastClickTime: Long = 0L

    var lastRewardTime: Long = 0L
    var rewardShown: Boolean = false

}
