package app.callbacks;

import android.content.Context;
import android.content.res.Configuration;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Locale;

/**
 * Static helpers (a context in the saved language, dp to px); as an instance, the AppLovin MAX
 * callback of the ad glue (every event a no-op unless overridden).
 */
public abstract class MaxAdCallback {

    /**
     * A context whose resources use the language saved in data/language, as MainNewActivity
     * applies it; an empty code keeps the context as it is.
     */
    public static Context localizedContext(Context context) {
        String languageCode = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", "en");
        if (languageCode == null || languageCode.isEmpty()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(config);
    }

    /** dp to whole pixels for the context's display (the tooltips' offsets). */
    public static int dpToPx(Context context, float dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Clicked. */
    public void onAdClicked() {
    }

    /** Hidden (closed). */
    public void onAdHidden() {
    }

    /** Failed to load. */
    public void onAdLoadFailed(MaxError error) {
    }

    /** Failed to display. */
    public void onAdDisplayFailed(MaxError error) {
    }

    /** Loaded. */
    public void onAdLoaded() {
    }

    /** Native ad loaded into its view. */
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }

    /** Reward earned. */
    public void onUserRewarded(MaxReward reward) {
    }
}
