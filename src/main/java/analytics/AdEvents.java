package analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ads.control.funtion.AdType;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/** Ad click and ad revenue events (logged only; the analytics they fed are not part of the build). */
public final class AdEvents {
    private AdEvents() {
    }

    /** The value with the given number of decimals. */
    public static String formatDecimals(float value, int decimals) {
        return String.format("%." + decimals + "f", value);
    }

    /** Ad click. */
    public static void logAdClick(Context context, String adUnitId) {
        Log.d("ElrinoAd", "click " + adUnitId);
    }

    /** AppLovin MAX ad revenue. */
    public static void logMaxRevenue(Activity activity, MaxAd ad, AdType adType) {
        Log.d("ElrinoAd", "revenue " + adType + " " + ad.getAdUnitId());
    }

    /** AdMob ad revenue. */
    public static void logAdmobRevenue(Context context, AdValue adValue, String adUnitId, ResponseInfo responseInfo, AdType adType) {
        Log.d("ElrinoAd", "revenue " + adType + " " + adUnitId + " " + adValue.getValueMicros());
    }
}
