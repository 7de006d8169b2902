package app.ads2;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Subclasses override the AppOpenAdLoadCallback load callbacks. manager is the app-open manager
 * whose application the paid listener logs revenue through.
 */
public abstract class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenManager manager;
}
