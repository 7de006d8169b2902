package listener;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;

/** Show and banner events of the ad glue; every event is a no-op unless overridden. */
public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdShown() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdViewLoaded(View adView) {
    }

    public void onAdFinished() {
    }
}
