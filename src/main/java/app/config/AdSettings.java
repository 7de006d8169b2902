package app.config;

import android.app.Application;

import app.ads2.AdsConsentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad settings that the Application hands to app.ads3.AdManager.adConfig: adType (and
 * mediationProvider) 0 = AdMob, 1 = AppLovin MAX.
 */
public final class AdSettings {
    public final Application application;
    public int adType = 0;
    public int mediationProvider = 0;
    public List<String> testDeviceIds = new ArrayList<>();
    public boolean appOpenEnabled = false;
    public String appOpenAdUnitId = "";

    public AdSettings(Application application) {
        this.application = application;
    }

    /** Ads may be shown: the user's consent allows requesting them. */
    public boolean canShowAds() {
        return AdsConsentManager.hasAdConsent(application);
    }
}
