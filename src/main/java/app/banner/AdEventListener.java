package app.banner;

import com.google.android.gms.ads.LoadAdError;

/** Banner callback: a listener.AdEventListener that also hears a banner that is not requested. */
public abstract class AdEventListener extends listener.AdEventListener {
    public void onFailed(LoadAdError error) {
    }
}
