/*
 * Holds one shared ad helper that builds AdMob requests and starts interstitial and rewarded
 * loads. Each load first checks the ad unit id against the app's list of test ids and, on a match,
 * calls showTestIdWarning, which posts a notification and throws when SharedState.enabledFlag is
 * false. Loads are skipped when BillingManager reports purchases; an interstitial load then
 * reports a null ad to its listener right away. Rewarded loads store the unit id in adUnitId and
 * hand results to callback objects that write rewardedAd back into this instance.
 */
package app.ads2;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.accurate.weather.forecast.weather.live.R;
import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;

import app.adcallback.AdEventListener;
import app.dialog.AdConfig;
import app.billing.BillingManager;
import app.notification.WarningChannels;
import state.SharedState;

public final class AdManager {
    /**
     * getInstance creates this on its first call without any synchronization.
     */
    public static AdManager instance;
    public String adUnitId;
    public AdConfig adListener;
    public Context context;
    public boolean debugMode = false;
    public boolean isLoading = false;
    public boolean muteAudio;
    /**
     * RewardedLoadCallback sets this to the loaded ad on success and clears it to null on failure.
     */
    public RewardedAd rewardedAd;
    public int state = 0;

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    // Posts a warning notification for a test ad id; outside debug builds it also throws.
    public static void showTestIdWarning(Context context, int i, String str) {
        // Maps the format code to a label: 2 is banner, 3 interstitial, 4 rewarded, 5 native, and
        // any other value gives an empty prefix. For example, i=3 with id X gives the text
        // 'Interstitial Ads: X'.
        String prefix;
        if (i == 2) {
            prefix = "Banner Ads: ";
        } else if (i == 3) {
            prefix = "Interstitial Ads: ";
        } else if (i == 4) {
            prefix = "Rewarded Ads: ";
        } else if (i != 5) {
            prefix = "";
        } else {
            prefix = "Native Ads: ";
        }
        String message = prefix + str;
        Notification notification = new NotificationCompat.Builder(context, "warning_ads").setContentTitle("Found test ad id").setContentText(message).setSmallIcon(R.drawable.ic_warning).build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        notification.flags = 16 | notification.flags;
        // Notification channels exist only from API 26, so channel creation is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(WarningChannels.create());
        }
        // The format code is also the notification id, so a second warning for the same format
        // replaces the earlier one instead of adding another.
        manager.notify(i, notification);
        Log.e("ElrinoAdmob", "Found test ad id on debug : " + SharedState.enabledFlag);
        // The notification is posted before this check, so in production the warning still shows
        // and then the RuntimeException reaches the caller of the load method.
        if (!SharedState.enabledFlag.booleanValue()) {
            Log.e("ElrinoAdmob", "Found test ad id on environment production. use test id only for develop environment ");
            throw new RuntimeException("Found test ad id on environment production. Id found: " + str);
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Puts the given value under the collapsible key in the AdMob extras. AppLovin audio muting is
     * added only when muteAudio is set.
     */
    public final AdRequest createRequest(String str) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        bundle.putString("collapsible", str);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        if (this.muteAudio) {
            builder.addNetworkExtrasBundle(ApplovinAdapter.class, new AppLovinExtras.Builder().setMuteAudio(true).build());
        }
        return builder.build();
    }

    /**
     * Same as createRequest but without an AdMob extras bundle; all three load methods build their
     * requests here.
     */
    public final AdRequest createDefaultRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (this.muteAudio) {
            builder.addNetworkExtrasBundle(ApplovinAdapter.class, new AppLovinExtras.Builder().setMuteAudio(true).build());
        }
        return builder.build();
    }

    public final void loadInterstitial(Context context, String str, AdEventListener adEventListener) {
        // The test-id check runs before the purchase check, so a test id still warns, or throws,
        // for users with purchases.
        if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(str)) {
            showTestIdWarning(context, 3, str);
        }
        // Skips the network load when purchases exist or when this unit's counter in
        // setting_admod.pref has reached 100. The listener then gets onInterstitialLoaded(null),
        // so it must accept a null ad. A unit with no stored counter reads as 0 and loads.
        if (BillingManager.getInstance().hasPurchases || context.getSharedPreferences("setting_admod.pref", 0).getInt(str, 0) >= 100) {
            adEventListener.onInterstitialLoaded(null);
        } else {
            InterstitialAd.load(context, str, createDefaultRequest(), new ApiSearchAdapter(adEventListener, context));
        }
    }

    public final void loadRewarded(Context context, String str) {
        if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(str)) {
            showTestIdWarning(context, 4, str);
        }
        // With purchases, nothing is loaded and adUnitId keeps its earlier value.
        if (!BillingManager.getInstance().hasPurchases) {
            this.adUnitId = str;
            if (!BillingManager.getInstance().hasPurchases) {
                // No caller listener is involved here; the result goes only to RewardedAdCallback,
                // built with this manager and the context.
                RewardedAd.load(context, str, createDefaultRequest(), new RewardedAdCallback(this, context));
            }
        }
    }

    public final void loadRewardedWithCallback(Context context, String str, AdEventListener adEventListener) {
        if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(str)) {
            showTestIdWarning(context, 4, str);
        }
        if (!BillingManager.getInstance().hasPurchases) {
            this.adUnitId = str;
            if (!BillingManager.getInstance().hasPurchases) {
                // RewardedLoadCallback passes the result to the given listener and also updates
                // rewardedAd on this manager.
                RewardedAd.load(context, str, createDefaultRequest(), new RewardedLoadCallback(this, adEventListener, context));
            }
        }
    }
}
