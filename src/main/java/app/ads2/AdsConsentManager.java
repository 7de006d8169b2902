/*
 * Wraps the UMP consent state. An instance holds one activity's consent information and a
 * requested flag, while the static methods read whether ads may be requested. onConsentResult
 * initialises the ad networks only when consent allows ads. It then invokes the callback with that
 * same answer in both cases, so the splash proceeds whether or not ads are allowed.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * UMP consent at splash. Once consent is settled the ad networks are initialised (when ads may be
 * requested) and the splash's callback hears whether ads may be requested.
 */
public final class AdsConsentManager {
    public final Activity activity;
    public ConsentInformation consentInformation;
    public boolean requested;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public static void logFormError(FormError formError) {
        Log.w("AdsConsentManager", "consent error " + formError.getErrorCode() + ": " + formError.getMessage());
    }

    public static void onConsentResult(boolean requested, Activity activity, Function1<Boolean, Unit> callback) {
        boolean canRequestAds = hasAdConsent(activity);
        Log.i("AdsConsentManager", "onConsentResult: canRequestAds " + canRequestAds);
        if (canRequestAds) {
            app.ads3.AdManager.getInstance().initAdsNetwork();
        }
        callback.invoke(canRequestAds);
    }

    public static boolean hasAdConsent(Context context) {
        // The application context is used, so the answer is the same whichever activity or view
        // context is passed.
        return UserMessagingPlatform.getConsentInformation(context.getApplicationContext()).canRequestAds();
    }

    /**
     * Gives the same answer as hasAdConsent, read fresh on each call.
     */
    public static boolean getConsentResult(Context context) {
        return hasAdConsent(context);
    }
}
