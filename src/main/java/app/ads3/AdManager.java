/*
 * Routes ad requests to one of two networks chosen by adConfig.adType: 0 goes through
 * app.ads2.AdManager on Google Mobile Ads and 1 through app.ads.AdManager on AppLovin MAX, though
 * the banner loader sends every non-zero value to AppLovin. One shared instance holds the
 * configuration, which must be assigned before any method runs, since each reads adConfig without
 * a null check. initAdsNetwork starts the chosen SDK once, load methods fill an AdLoadedResult or
 * view, and the force-show methods consume those results and report back through AdCallback. Most
 * paths check BillingManager and skip ads for a purchased user, and interstitials are also capped
 * per ad unit in a counter store that resets daily.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.accurate.weather.forecast.weather.live.R;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.wrapper.StatusAd;
import com.ads.control.funtion.AdType;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.AdRevenueListener;
import app.ads.BannerAdListener;
import app.ads.InterstitialAdListener;
import app.ads.InterstitialDismissListener;
import app.ads.NativeAdListener;
import app.ads.RewardedAdListener;
import app.ads2.AdListenerWrapper;
import app.ads2.DispatchRunnable;
import app.ads2.FullScreenCallback;
import app.ads2.MobileAdsInitListener;
import app.ads2.NativeAdLoadListener;
import app.ads2.UserRewardListener;
import app.ads4.AdLoadedResult;
import app.ads4.RewardWrapper;
import app.banner.AdEventListener;
import app.billing.BillingManager;
import app.config.AdSettings;
import app.dialog.AdConfig;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {
    public static volatile AdManager instance;
    /**
     * Must be assigned before any method below runs; adType is read on each call, so changing it
     * later switches the network for later calls.
     */
    public AdSettings adConfig;
    /**
     * Context handed to both SDKs at init, while app-open setup takes adConfig.application
     * instead.
     */
    public Application application;
    /**
     * When true under AppLovin, init opens the mediation debugger and turns on verbose SDK
     * logging.
     */
    public Boolean debugMode = false;
    public final StringBuilder logBuffer = new StringBuilder("");
    public Boolean enabled = false;
    /**
     * Set by the first initAdsNetwork call and never cleared, so later calls return at once even
     * if the first found an unsupported adType.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public Boolean isShowMessageTester = false;

    /**
     * Created lazily under the class lock; the volatile field makes the assigned reference visible
     * to other threads.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows a loaded interstitial on the network chosen by adType, reporting through
     * AdDisplayListener for AppLovin or ResultCollector for AdMob. For an adType other than 0 or 1
     * nothing is shown and no callback fires. Must run on a thread with a Looper, because the
     * delayed show uses a new Handler bound to the calling thread.
     */
    public final void forceShowInterstitial(Context context, AdLoadedResult adLoadedResult, AdCallback adCallback) {
        // The minimum interval between interstitial impressions is 0 seconds
        if (System.currentTimeMillis() - context.getSharedPreferences("elrino_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L) < 0 * 1000L) {
            Log.i("ElrinoAd", "forceShowInterstitial: ignore by interval impression interstitial time");
            adCallback.onAdClosed();
            return;
        }
        // A null or not yet loaded result falls to the else branch at the end, which logs and
        // calls onAdClosed.
        if (adLoadedResult != null && adLoadedResult.isLoaded()) {
            int adType = adConfig.adType;
            if (adType != 0) {
                if (adType == 1) {
                    app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
                    MaxInterstitialAd maxInterstitialAd = adLoadedResult.maxInterstitialAd;
                    AdDisplayListener adDisplayListener = new AdDisplayListener(adCallback, adLoadedResult);
                    // Seeded to 3 so the increment below yields 4 and passes the count >= 3 test;
                    // state is set back to 0 after the attempt.
                    appLovinManager.state = 3;
                    // Per-unit show counters are reset once a day
                    if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("setting_applovin.pref", 0).edit();
                        edit.putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                        context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true).apply();
                    } else if (System.currentTimeMillis() - context.getSharedPreferences("setting_applovin.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis()) >= 86400000) {
                        // Clearing first and writing KEY_FIRST_TIME afterwards keeps the fresh
                        // timestamp from being wiped with the per-unit counters.
                        context.getSharedPreferences("setting_applovin.pref", 0).edit().clear().apply();
                        SharedPreferences.Editor edit2 = context.getSharedPreferences("setting_applovin.pref", 0).edit();
                        edit2.putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                    // A purchased user gets onFailed, so the caller continues without an ad.
                    if (BillingManager.getInstance().isPurchased()) {
                        adDisplayListener.onFailed();
                    } else if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                        // Revenue is logged with the Activity when the context is one, otherwise
                        // with null.
                        maxInterstitialAd.setRevenueListener(ad -> analytics.AdEvents.logMaxRevenue(context instanceof Activity ? (Activity) context : null, ad, AdType.INTERSTITIAL));
                        maxInterstitialAd.setListener(new InterstitialDismissListener(appLovinManager, context, adDisplayListener, maxInterstitialAd));
                        // The counter stored under the ad unit id caps shows: at 100 or more the
                        // ad is not shown and onFailed is reported.
                        if (context.getSharedPreferences("setting_applovin.pref", 0).getInt(maxInterstitialAd.getAdUnitId(), 0) < 100) {
                            int count = appLovinManager.state + 1;
                            appLovinManager.state = count;
                            if (count >= 3) {
                                // The loading dialog and the ad appear only while the app process
                                // is in the foreground. Otherwise nothing is shown and the caller
                                // goes on.
                                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    try {
                                        // Only one loading dialog is kept: one still showing is
                                        // dismissed before a new one replaces it.
                                        if (appLovinManager.dialog != null && appLovinManager.dialog.isShowing()) {
                                            appLovinManager.dialog.dismiss();
                                        }
                                        appLovinManager.dialog = new AdConfig(context, 0);
                                        try {
                                            // onPrepared fires before the non-cancelable dialog
                                            // appears; if show throws, onFailed is reported and
                                            // the ad is never shown.
                                            adDisplayListener.onPrepared();
                                            appLovinManager.dialog.setCancelable(false);
                                            appLovinManager.dialog.show();
                                        } catch (Exception ignored) {
                                            adDisplayListener.onFailed();
                                            return;
                                        }
                                    } catch (Exception e) {
                                        // If building the dialog fails, the field is cleared and
                                        // the ad is still shown below, just without a dialog.
                                        appLovinManager.dialog = null;
                                        e.printStackTrace();
                                    }
                                    // The 800 ms delay lets the loading dialog appear first;
                                    // showAd then runs on the Looper of the calling thread.
                                    new Handler().postDelayed(maxInterstitialAd::showAd, 800L);
                                } else {
                                    adDisplayListener.onFailed();
                                }
                                appLovinManager.state = 0;
                            } else {
                                if (appLovinManager.dialog != null) {
                                    try {
                                        appLovinManager.dialog.dismiss();
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                adDisplayListener.onFailed();
                            }
                        } else {
                            adDisplayListener.onFailed();
                        }
                    } else {
                        adDisplayListener.onFailed();
                    }
                }
            } else {
                // Mirrors the AppLovin path, using setting_admod.pref for the daily window and
                // counters and admobManager.adListener to hold the loading dialog.
                ResultCollector resultCollector = new ResultCollector(adCallback, context, adLoadedResult);
                app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
                InterstitialAd interstitialAd = adLoadedResult.interstitialAd;
                admobManager.state = 3;
                // Per-unit show counters are reset once a day
                if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                    SharedPreferences.Editor edit3 = context.getSharedPreferences("setting_admod.pref", 0).edit();
                    edit3.putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true).apply();
                } else if (System.currentTimeMillis() - context.getSharedPreferences("setting_admod.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis()) >= 86400000) {
                    context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                    SharedPreferences.Editor edit4 = context.getSharedPreferences("setting_admod.pref", 0).edit();
                    edit4.putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                }
                if (BillingManager.getInstance().isPurchased()) {
                    resultCollector.onFailed();
                } else if (interstitialAd == null) {
                    // A null InterstitialAd means this result holds no AdMob ad, so onFailed is
                    // reported.
                    resultCollector.onFailed();
                } else {
                    // The full-screen callback is attached before the cap check, so it is in place
                    // whichever branch follows.
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(admobManager, resultCollector, context, interstitialAd, 0));
                    if (context.getSharedPreferences("setting_admod.pref", 0).getInt(interstitialAd.getAdUnitId(), 0) < 100) {
                        int count = admobManager.state + 1;
                        admobManager.state = count;
                        if (count >= 3) {
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                try {
                                    if (admobManager.adListener != null && admobManager.adListener.isShowing()) {
                                        try {
                                            admobManager.adListener.dismiss();
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                    admobManager.adListener = new AdConfig(context, 0);
                                    admobManager.adListener.setCancelable(false);
                                    try {
                                        resultCollector.onPrepared();
                                        admobManager.adListener.show();
                                    } catch (Exception ignored) {
                                        resultCollector.onFailed();
                                        return;
                                    }
                                } catch (Exception e4) {
                                    admobManager.adListener = null;
                                    e4.printStackTrace();
                                }
                                // The show is posted through DispatchRunnable in mode 0 after the
                                // same 800 ms delay as the AppLovin path.
                                new Handler().postDelayed(new DispatchRunnable(admobManager, context, resultCollector, interstitialAd, 0), 800L);
                            } else {
                                resultCollector.onFailed();
                            }
                            admobManager.state = 0;
                        } else {
                            if (admobManager.adListener != null) {
                                try {
                                    admobManager.adListener.dismiss();
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                            resultCollector.onFailed();
                        }
                    } else {
                        resultCollector.onFailed();
                    }
                }
            }
        } else {
            Log.e("ElrinoAd", "forceShowInterstitial: " + ("ApInterstitialAd is not ready"));
            adCallback.onAdClosed();
        }
    }

    /**
     * Shows a loaded rewarded ad; a wrapper that is not loaded gets onAdClosed. Outcomes go
     * through RewardAdCallback for AppLovin or RewardCallback for AdMob, and for an adType other
     * than 0 or 1 it returns with no callback.
     */
    public final void forceShowRewardAd(Activity activity, RewardWrapper rewardWrapper, AdCallback adCallback) {
        if (!rewardWrapper.isLoaded()) {
            Log.e("ElrinoAd", "forceShowRewardAd fail: " + "reward ad not ready");
            adCallback.onAdClosed();
            return;
        }
        int adType = adConfig.adType;
        if (adType != 0) {
            if (adType == 1) {
                app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
                MaxRewardedAd maxRewardedAd = rewardWrapper.maxRewardedAd;
                RewardAdCallback rewardAdCallback = new RewardAdCallback(adCallback, rewardWrapper);
                // Only a ready MAX ad is shown, with revenue tagged type 2 and events sent to
                // RewardedAdListener in mode 1; otherwise onError(null) is reported.
                if (maxRewardedAd.isReady()) {
                    maxRewardedAd.setRevenueListener(new AdRevenueListener(activity, 2));
                    maxRewardedAd.setListener(new RewardedAdListener(appLovinManager, rewardAdCallback, 1));
                    maxRewardedAd.showAd();
                    return;
                }
                Log.e("AppLovin", "showRewardAd error -  reward ad not ready");
                rewardAdCallback.onError(null);
                return;
            }
            return;
        }
        app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
        RewardedAd rewardedAd = rewardWrapper.rewardedAd;
        RewardCallback rewardCallback = new RewardCallback(adCallback, rewardWrapper);
        // A purchased user goes straight to onSuccess(null) with no ad shown.
        if (BillingManager.getInstance().isPurchased()) {
            rewardCallback.onSuccess(null);
        } else if (rewardedAd == null) {
            // A missing RewardedAd starts loading a new one for admobManager.adUnitId and reports
            // onError(0) for this attempt; the new ad is not shown here.
            admobManager.loadRewarded(activity, admobManager.adUnitId);
            rewardCallback.onError(0);
        } else {
            // Full-screen events and the earned reward both feed the same RewardCallback, each in
            // mode 1.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(admobManager, rewardCallback, activity, rewardedAd, 1));
            rewardedAd.show(activity, new UserRewardListener(rewardCallback, 1));
        }
    }

    /**
     * Starts an interstitial load into a fresh AdLoadedResult that the listeners fill and pass
     * back through adCallback. For an adType other than 0 or 1 nothing is loaded.
     */
    public final void loadInterstitialAd(Activity activity, String adUnitId, AdCallback adCallback) {
        AdLoadedResult adLoadedResult = new AdLoadedResult();
        int adType = adConfig.adType;
        if (adType != 0) {
            if (adType != 1) {
                return;
            }
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
            app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
            AdLoadListener adLoadListener = new AdLoadListener(this, adLoadedResult, adCallback);
            // A purchased user or a unit whose counter has reached 100 only gets a log line, and
            // adCallback is never called.
            if (BillingManager.getInstance().isPurchased() || activity.getSharedPreferences("setting_applovin.pref", 0).getInt(adUnitId, 0) >= 100) {
                Log.d("AppLovin", "getInterstitialAds: ignore");
            } else {
                MaxInterstitialAd maxInterstitialAd2 = maxInterstitialAd;
                maxInterstitialAd2.setListener(new InterstitialAdListener(appLovinManager, adLoadListener, maxInterstitialAd2, activity));
                if (!maxInterstitialAd2.isReady()) {
                    maxInterstitialAd2.loadAd();
                }
            }
            return;
        }
        // AdMob loading is delegated, with ApiSearchAdapter in mode 0 holding both the result and
        // adCallback.
        app.ads2.AdManager.getInstance().loadInterstitial(activity, adUnitId, new ApiSearchAdapter(adLoadedResult, adCallback, 0));
    }

    /**
     * Initializes the SDK chosen by adType once per instance. AppLovin gets its mediation provider
     * set before initializeSdk; AdMob gets the configured test device ids and, if enabled,
     * app-open ad wiring.
     */
    public final void initAdsNetwork() {
        if (this.initStarted.getAndSet(true)) {
            return;
        }
        Log.d("ElrinoAd", "initAdsNetwork");
        int adType = adConfig.adType;
        if (adType != 0) {
            if (adType == 1) {
                app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
                Context context = this.application;
                InitCallback initCallback = new InitCallback(this);
                Boolean debug = this.debugMode;
                // WebView data directories must differ between processes
                if (Build.VERSION.SDK_INT >= 28) {
                    // Application.getProcessName exists only from API 28; a secondary process uses
                    // its own name as suffix, while the main process, whose name equals the
                    // package name, keeps the default directory.
                    String processName = Application.getProcessName();
                    boolean equals = context.getPackageName().equals(processName);
                    if (!equals) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
                if (debug.booleanValue()) {
                    AppLovinSdk.getInstance(context).showMediationDebugger();
                    AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(true);
                }
                // The provider is set before initializeSdk, and InitCallback.onInitialized runs
                // once the SDK reports its configuration.
                AppLovinSdk.getInstance(context).setMediationProvider("max");
                AppLovinSdk.initializeSdk(context, configuration -> initCallback.onInitialized());
                // Stored right after initializeSdk returns, which may be before the init callback
                // fires.
                appLovinManager.context = context;
                return;
            }
            return;
        }
        app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
        Context appContext = this.application;
        List<String> list = adConfig.testDeviceIds;
        // WebView data directories must differ between processes
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            boolean equals = appContext.getPackageName().equals(processName);
            if (!equals) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        MobileAds.initialize(appContext, new MobileAdsInitListener());
        // The test device ids from adConfig apply to requests built after this call.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
        admobManager.context = appContext;
        // App-open ads use adConfig.application and appOpenAdUnitId; the manager is enabled with
        // its skip flag cleared and then watches both activity lifecycle callbacks and the process
        // lifecycle.
        if (Boolean.valueOf(this.adConfig.appOpenEnabled).booleanValue()) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            AdSettings adSettings = this.adConfig;
            Application application = adSettings.application;
            String adUnitId = adSettings.appOpenAdUnitId;
            appOpenManager.enabled = true;
            appOpenManager.skipNextShow = false;
            appOpenManager.application = application;
            application.registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            appOpenManager.adUnitId = adUnitId;
            appOpenManager.mediumFloorAdUnitId = appOpenManager.mediumFloorAdUnitId;
            appOpenManager.highFloorAdUnitId = appOpenManager.highFloorAdUnitId;
        }
        Log.d("ElrinoAd", "initAdmobSuccess");
    }

    /**
     * Loads a native ad into the layout, which under AppLovin must contain views with the ad_* ids
     * bound below. A purchased user returns with no callback on either network, and other adType
     * values do nothing.
     */
    public final void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback adCallback) {
        int adType = adConfig.adType;
        if (adType != 0) {
            if (adType == 1) {
                app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
                NativeAdCallback nativeAdCallback = new NativeAdCallback(adCallback, layoutId);
                if (BillingManager.getInstance().isPurchased()) {
                    return;
                }
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId).setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body).setAdvertiserTextViewId(R.id.ad_advertiser).setIconImageViewId(R.id.ad_app_icon).setMediaContentViewGroupId(R.id.ad_media).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
                // Kept on the shared AppLovin manager, so a later native load replaces the view
                // held there.
                appLovinManager.nativeAdView = new MaxNativeAdView(binder, activity);
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
                // The second argument differs by format in this class: 0 for native here, 1 for
                // MAX banners and 2 for MAX rewarded ads.
                maxNativeAdLoader.setRevenueListener(new AdRevenueListener(activity, 0));
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(appLovinManager, nativeAdCallback));
                maxNativeAdLoader.loadAd(appLovinManager.nativeAdView);
                return;
            }
            return;
        }
        app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
        SearchLocationViewModel searchLocationViewModel = new SearchLocationViewModel(adCallback, layoutId);
        // The test-id warning runs before the purchase check, so it appears even for purchased
        // users.
        if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
            app.ads2.AdManager.showTestIdWarning(activity, 5, adUnitId);
        }
        if (BillingManager.getInstance().isPurchased()) {
            return;
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
        // The loaded ad goes to NativeAdLoadListener and load events to AdListenerWrapper in mode
        // 1, both wrapping the same SearchLocationViewModel callback; video starts muted.
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadListener(searchLocationViewModel, activity, adUnitId)).withAdListener(new AdListenerWrapper(admobManager, searchLocationViewModel, activity, adUnitId, 1)).withNativeAdOptions(nativeAdOptions).build().loadAd(admobManager.createDefaultRequest());
    }

    /**
     * Loads a banner for adEventListener: adType 0 builds an AdMob adaptive AdView and every other
     * value a MAX view. A purchased user gets onFailed with code 1999; exceptions while building
     * the view are printed and the listener hears nothing.
     */
    public final void loadBannerAd(Activity activity, String adUnitId, String requestParam, AdEventListener adEventListener) {
        if (adConfig.adType == 0) {
            app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
            if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
                app.ads2.AdManager.showTestIdWarning(activity, 2, adUnitId);
            }
            if (BillingManager.getInstance().isPurchased()) {
                adEventListener.onFailed(new LoadAdError(1999, "App isPurchased", "", null, null));
                return;
            }
            try {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(adUnitId);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Width is converted to dp for the adaptive size, e.g. 1080 px at density 2.75
                // gives 392 dp after the int cast.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density)));
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the banner renders in software.
                adView.setLayerType(1, null);
                // A non-empty requestParam triggers a load built by createRequest before the
                // listener is attached; the default request below is loaded in every case.
                if (requestParam != null && !requestParam.isEmpty()) {
                    adView.loadAd(admobManager.createRequest(requestParam));
                }
                adView.setAdListener(new AdListenerWrapper(admobManager, adEventListener, adView, adUnitId, 0));
                adView.loadAd(admobManager.createDefaultRequest());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        app.ads.AdManager appLovinManager = app.ads.AdManager.getInstance();
        if (BillingManager.getInstance().isPurchased()) {
            adEventListener.onFailed(new LoadAdError(1999, "App isPurchased", "", null, null));
            return;
        }
        try {
            MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
            maxAdView.setRevenueListener(new AdRevenueListener(activity, 1));
            int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            // The MAX banner fills the parent width (-1 is MATCH_PARENT) at the height from
            // R.dimen.banner_height.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, dimensionPixelSize));
            BannerAdListener bannerAdListener = new BannerAdListener(appLovinManager, adEventListener, maxAdView);
            maxAdView.setListener(bannerAdListener);
            maxAdView.loadAd();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void loadInterstitial(Activity activity, String adUnitId, AdCallback adCallback) {
        loadInterstitialAd(activity, adUnitId, adCallback);
    }

    public final void showRewardAd(Activity activity, RewardWrapper rewardWrapper, AdCallback adCallback) {
        forceShowRewardAd(activity, rewardWrapper, adCallback);
    }
}
