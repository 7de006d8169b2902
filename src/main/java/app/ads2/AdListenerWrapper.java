/*
 * Adapts AdMob's AdListener to the app's own callbacks and uses kind to cast the untyped listener.
 * Kind 0 casts it to a banner listener; any other kind casts it to the native load callback, whose
 * inner callback receives clicks and impressions. Each event returns early when there is no
 * listener, except clicks, which are logged for analytics first. The target is either a View or a
 * Context and only supplies the context for that click log.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads3.SearchLocationViewModel;

/**
 * AdMob view listener. Kind 0: a banner (listener is an app.banner.AdEventListener, target the
 * AdView). Kind 1: a native ad (listener is its load callback, target the activity).
 */
public final class AdListenerWrapper extends AdListener {
    public final AdManager manager;
    public final Object listener;
    public final Object target;
    public final String adUnitId;
    public final int kind;

    public AdListenerWrapper(AdManager manager, Object listener, Object target, String adUnitId, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.target = target;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    private Context context() {
        // A View target gives its own context; any other target must be a Context, or the cast
        // fails.
        return target instanceof View ? ((View) target).getContext() : (Context) target;
    }

    @Override
    public void onAdLoaded() {
        // Only banners report a load here; for other kinds a successful load produces no call from
        // this wrapper.
        if (kind == 0 && listener != null) {
            ((app.banner.AdEventListener) listener).onAdViewLoaded((View) target);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            ((app.banner.AdEventListener) listener).onAdFailedToLoad(loadAdError);
        } else {
            ((SearchLocationViewModel) listener).onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdClicked() {
        // This runs before the null check, so a click is recorded even when no listener is
        // attached.
        analytics.AdEvents.logAdClick(context(), adUnitId);
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            ((app.banner.AdEventListener) listener).onAdClicked();
        } else {
            ((SearchLocationViewModel) listener).callback.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            ((app.banner.AdEventListener) listener).onAdShown();
        } else {
            ((SearchLocationViewModel) listener).callback.onAdImpression();
        }
    }
}
