/*
 * Handles two buttons of the notification settings screen, chosen by caseIndex: 0 is the back
 * button, and any other value is the button that logs noti_pro_btn_cf. Back logs whether the
 * fragment recorded changes and then navigates back. The other button is debounced by the
 * fragment's lastClickTime. It then either shows a rewarded ad whose callback runs
 * SaveSwitchStates, or runs that action straight away.
 */
package com.elrino.weatherapero.ui.notificationpro;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import app.ads3.AdManager;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

import app.billing.BillingManager;

import callbacks.ShowAdsCallback;

import com.accurate.weather.forecast.weather.live.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.ads4.RewardWrapper;

public final class NotificationProClickListener implements View.OnClickListener {
    public final int $caseIndex;
    public final NotificationProFragment this$0;

    public NotificationProClickListener(NotificationProFragment fragment, int caseIndex) {
        $caseIndex = caseIndex;
        this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationProFragment fragment = this$0;
        switch ($caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event carries change set to yes or no. When analytics is not set up, nothing
                // is logged, but navigation still happens.
                if (fragment.isChanged) {
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("noti_pro_back", BundleKt.bundleOf(new Pair("change", "yes")));
                    }
                } else {
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("noti_pro_back", BundleKt.bundleOf(new Pair("change", "no")));
                    }
                }
                fragment.navigateBack();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ignore taps that come within a second of the previous one
                if (System.currentTimeMillis() - fragment.lastClickTime >= 1000L) {
                    fragment.lastClickTime = System.currentTimeMillis();
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "noti_pro_btn_cf");
                    }
                    Activity activity = fragment.getHostActivity();
                    // Built once so the ad callback and the ad-free path run the same
                    // SaveSwitchStates action.
                    SaveSwitchStates onRewarded = new SaveSwitchStates(fragment);
                    // A rewarded ad is required unless purchased, disabled, or it already failed to load repeatedly
                    if (!BillingManager.getInstance().isPurchased() && com.facebook.applinks.b_2.b <= 1
                            && activity.getSharedPreferences("pref_weather", 0).getBoolean("reward_noti", true)) {
                        RewardWrapper reward = com.facebook.applinks.b_2.c_3;
                        if (reward != null && reward.rewardedAd != null) {
                            AdManager.getInstance().showRewardAd(activity, com.facebook.applinks.b_2.c_3,
                                    new ShowAdsCallback(4, activity, onRewarded));
                        } else {
                            // Each tap with no ad ready raises b_2.b, and once it passes 1 the
                            // next tap takes the ad-free branch. Starting from 1, one miss makes
                            // it 2, and the following tap skips the ad.
                            com.facebook.applinks.b_2.b++;
                            Toast.makeText(activity, activity.getString(R.string.description_reward_not_loaded_yet),
                                    Toast.LENGTH_LONG).show();
                            if (com.facebook.applinks.b_2.c_3 == null) {
                                com.facebook.applinks.b_2.g0(activity);
                            }
                        }
                    } else {
                        // Resetting to 0 means the next tap asks for an ad again, unless the app
                        // is purchased or the reward_noti preference is false.
                        com.facebook.applinks.b_2.b = 0;
                        onRewarded.invoke();
                    }
                }
                return;
            }
        }
    }
}
