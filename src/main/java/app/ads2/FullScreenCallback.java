/*
 * Receives full-screen events for one AdMob interstitial or rewarded ad and routes them by kind to
 * the typed listener. It closes the manager's loading dialog once the ad is dismissed or fails to
 * show. For interstitials it records the show time in preferences and passes impressions and
 * clicks on. For rewarded ads it clears the manager's rewardedAd on dismiss or failure, so the
 * used ad is dropped, and reports a failure by its error code. Every click is logged with the ad's
 * unit id before the listener hears it.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads3.ResultCollector;
import app.ads3.RewardCallback;

/**
 * Full-screen callback of an AdMob ad. Kind 0: an interstitial (listener is a ResultCollector).
 * Kind 1: a rewarded ad (listener is a RewardCallback).
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final Object listener;
    public final Context context;
    public final Object ad;
    public final int kind;

    public FullScreenCallback(AdManager manager, Object listener, Context context, Object ad, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
        this.ad = ad;
        this.kind = kind;
    }

    private void dismissLoading() {
        // Dismisses only while the dialog is showing. Any exception from dismiss is printed and
        // swallowed, so the listener is still called afterwards.
        if (manager.adListener != null && manager.adListener.isShowing()) {
            try {
                manager.adListener.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String adUnitId() {
        // The cast follows kind, so ad must be an InterstitialAd for kind 0 and a RewardedAd for
        // any other kind.
        return kind == 0 ? ((InterstitialAd) ad).getAdUnitId() : ((RewardedAd) ad).getAdUnitId();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (kind == 0) {
            // Stores the show time in milliseconds under KEY_LAST_IMPRESSION_INTERSTITIAL_TIME;
            // mode 0 is Context.MODE_PRIVATE.
            context.getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The loading dialog is closed before the listener reacts to the dismissal.
        dismissLoading();
        if (kind == 0) {
            ((ResultCollector) listener).onAdDismissed();
        } else {
            manager.rewardedAd = null;
            ((RewardCallback) listener).onDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        dismissLoading();
        if (kind == 0) {
            ((ResultCollector) listener).onAdFailedToShow(adError);
        } else {
            manager.rewardedAd = null;
            ((RewardCallback) listener).onError(adError.getCode());
        }
    }

    @Override
    public void onAdImpression() {
        if (kind == 0) {
            ((ResultCollector) listener).onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        analytics.AdEvents.logAdClick(context, adUnitId());
        if (kind == 0) {
            ((ResultCollector) listener).onAdClicked();
        } else {
            ((RewardCallback) listener).onClicked();
        }
    }
}
