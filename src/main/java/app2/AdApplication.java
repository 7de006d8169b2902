/*
 * Sets up the process-wide ad, billing and analytics singletons once, in a fixed order, when the
 * application is created.
 */
package app2;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.elrino.weatherapero.utils.ads.ad_open.AdOpen;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads3.AdManager;
import app.billing.BillingManager;
import app.billing.ProductItem;
import app.config.AdSettings;
import java.util.Collections;

import java.util.ArrayList;


import state.SharedState;

public abstract class AdApplication extends MultiDexApplication {
    public ArrayList listeners;
    public AdSettings adHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        this.listeners = new ArrayList();
        this.adHelper = new AdSettings(this);
        // The settings and this application reach the AdManager singleton before the open-ad
        // listener is registered.
        AdManager.getInstance().adConfig = this.adHelper;
        AdManager.getInstance().application = this;
        // The welcome-back dialog hears every activity and the process coming to the foreground.
        registerActivityLifecycleCallbacks(AdOpen.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AdOpen.INSTANCE);
        // Billing starts with one subscription product item and one lifetime product id.
        BillingManager.getInstance().initBilling(this, Collections.singletonList(new ProductItem("weather.yearly.sub", 1)), Collections.singletonList("weather.lifetime.sub"));
        // A stored install time of 0 means none was saved, so only the first launch records it and
        // later launches keep the original.
        if (getSharedPreferences("elrino_ad_pref", 0).getLong("KEY_INSTALL_TIME", 0L) == 0) {
            getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }
        analytics.AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Copies the stored float under the revenue key into SharedState.scaleFactor, defaulting
        // to 0 when nothing was saved.
        SharedState.scaleFactor = getSharedPreferences("elrino_ad_pref", 0).getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f);

    }
}
