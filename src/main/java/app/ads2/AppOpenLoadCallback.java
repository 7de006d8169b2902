package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Adds nothing of its own; subclasses override the AppOpenAdLoadCallback load callbacks.
 */
public abstract class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
}
