package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Locale;

/**
 * Static helpers the app calls under this name; as an instance, the AppLovin MAX callback of the
 * ad glue (every event a no-op unless overridden).
 */
public abstract class c {

    /**
     * A context whose resources use the language saved in data/language, as MainNewActivity
     * applies it; an empty code keeps the context as it is.
     */
    public static Context g(Context context) {
        String languageCode = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", "en");
        if (languageCode == null || languageCode.isEmpty()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(config);
    }

    /** dp to whole pixels for the context's display (the tooltips' offsets). */
    public static int i(Context context, float dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Clicked. */
    public void l() {
    }

    /** Hidden (closed). */
    public void m() {
    }

    /** Failed to load. */
    public void n(MaxError error) {
    }

    /** Failed to display. */
    public void o(MaxError error) {
    }

    /** Loaded. */
    public void p() {
    }

    /** Native ad loaded into its view. */
    public void q(MaxNativeAdView view, MaxAd ad) {
    }

    /** Reward earned. */
    public void r(MaxReward reward) {
    }
}
