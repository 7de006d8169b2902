package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ads3.AdDisplayListener;
import listener.AdEventListener;

/**
 * Handles the show phase of an interstitial. It records the last impression time, keeps
 * AppOpenMax's interstitialShowing flag set while the ad is on screen, and closes the manager's
 * dialog when the ad ends.
 */
public final class InterstitialDismissListener implements MaxAdListener {
    public final Context context;
    public final AdEventListener listener;
    public final MaxInterstitialAd interstitialAd;
    public final AdManager manager;
    public final boolean reloadOnHide;

    public InterstitialDismissListener(AdManager adManager, Context context, AdDisplayListener adDisplayListener, MaxInterstitialAd maxInterstitialAd) {
        this.manager = adManager;
        this.context = context;
        this.listener = adDisplayListener;
        // This constructor always sets reloadOnHide to false, so onAdHidden never reloads for
        // listeners built here.
        this.reloadOnHide = false;
        this.interstitialAd = maxInterstitialAd;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        analytics.AdEvents.logAdClick(this.context, ad.getAdUnitId());
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
        this.manager.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The listener is told the ad finished, then the dialog is dismissed. Both steps are
            // skipped when the listener is null.
            adEventListener.onAdFinished();
            Dialog dialog = this.manager.dialog;
            if (dialog != null) {
                // Dismissing can throw once the dialog's window is detached. The exception is only
                // logged, so the handler still returns normally.
                try {
                    dialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        // interstitialShowing stays true from display until onAdHidden resets it.
        AppOpenMax.getInstance().interstitialShowing = true;
        // Stored as milliseconds since the epoch in the private elrino_ad_pref preferences.
        this.context.getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        AppOpenMax.getInstance().interstitialShowing = false;
        Context context = this.context;
        AdEventListener adEventListener = this.listener;
        // The context must be an AppCompatActivity, or this cast throws. Finish and dismissal run
        // only when the activity is at least RESUMED, but interstitialShowing above is already
        // cleared either way.
        if (adEventListener != null && ((AppCompatActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            adEventListener.onAdFinished();
            if (this.reloadOnHide) {
                this.manager.getClass();
                MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
                // The ad is loaded only when it is not already ready, which avoids a second
                // request.
                if (maxInterstitialAd != null && !maxInterstitialAd.isReady()) {
                    maxInterstitialAd.loadAd();
                }
            }
            Dialog dialog = this.manager.dialog;
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        // The lifecycle state is logged on both paths, which shows when the finish step was
        // skipped.
        Log.d("AppLovin", "onAdHidden: " + ((AppCompatActivity) context).getLifecycle().getCurrentState());
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
    }
}
