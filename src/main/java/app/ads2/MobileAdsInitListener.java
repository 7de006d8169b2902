/*
 * Receives the end of Mobile Ads SDK initialisation and only logs it; the per-adapter status it is
 * given is not inspected.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("ElrinoAdmob", "onInitializationComplete");
    }
}
