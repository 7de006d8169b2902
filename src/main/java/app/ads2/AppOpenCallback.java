/*
 * Routes one set of full-screen ad callbacks to one of two owners, chosen by kind. For kinds 0 to
 * 3 the target is an AppOpenManager, whose ad fields and shared static isShowingAd flag are
 * updated. For any other kind it is a HomeFragment, which is only shown its tooltip. For manager
 * kinds, show sets isShowingAd; dismissal, and for kinds 1 to 3 a failure, clears the matching ad
 * field, resets the flag and then hands control back through loadAd or onAdClosed. Clicks are
 * logged with the ad unit matching the kind, and every callback casts the target, so a target of
 * the wrong type for its kind throws ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import analytics.AnalyticsLogger;
import com.ads.control.admob.AppOpenManager;
import com.elrino.weatherapero.ui.home.HomeFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppOpenCallback extends FullScreenContentCallback {
    // 0 to 3 handle an AppOpenManager ad (1 high floor, 2 medium, 3 normal); any other value targets a HomeFragment.
    public final int kind;
    /**
     * Typed as Object because it holds either owner; each branch casts it to the type its kind
     * implies.
     */
    public final Object target;

    /**
     * kind is not checked here, so any value outside 0 to 3 selects the fragment path in every
     * callback.
     */
    public AppOpenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * On dismissal, kinds 1 to 3 clear one field each (highFloorAd, mediumFloorAd, loadedAd) and
     * kind 0 clears all four. Each resets isShowingAd before calling into the owner, so that call
     * sees the cleared state.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kinds 1 to 3 start a reload through loadAd after clearing, while kind 0 instead reports
        // the close with onAdClosed(true).
        switch (kind) {
            case 0: {
                AppOpenManager owner = (AppOpenManager) target;
                owner.loadedAd = null;
                owner.mediumFloorAd = null;
                owner.highFloorAd = null;
                owner.otherAd = null;
                AppOpenManager.isShowingAd = false;
                owner.onAdClosed(true);
                return;
            }
            case 1: {
                AppOpenManager owner = (AppOpenManager) target;
                // Only the high floor slot is emptied; the medium and normal slots keep any ad
                // already loaded for a later show.
                owner.highFloorAd = null;
                AppOpenManager.isShowingAd = false;
                owner.loadAd();
                return;
            }
            case 2: {
                AppOpenManager owner = (AppOpenManager) target;
                owner.mediumFloorAd = null;
                AppOpenManager.isShowingAd = false;
                owner.loadAd();
                return;
            }
            case 3: {
                AppOpenManager owner = (AppOpenManager) target;
                owner.loadedAd = null;
                AppOpenManager.isShowingAd = false;
                owner.loadAd();
                return;
            }
            // Fragment target: after the base handling, the home tooltip is shown once the ad is
            // gone.
            default: {
                super.onAdDismissedFullScreenContent();
                int mode = HomeFragment.MODE_DEFAULT;
                ((HomeFragment) this.target).showHomeTooltip();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Kind 0 falls to the default branch here, just like fragment targets, and only runs the
        // base handler.
        switch (kind) {
            case 1: {
                super.onAdImpression();
                Activity activity = ((AppOpenManager) target).currentActivity;
                return;
            }
            case 2: {
                super.onAdImpression();
                Activity activity = ((AppOpenManager) target).currentActivity;
                return;
            }
            case 3: {
                super.onAdImpression();
                Activity activity = ((AppOpenManager) target).currentActivity;
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }

    /**
     * Kinds 1 to 3 pass a different owner field each (highFloorAdUnitId, mediumFloorAdUnitId,
     * adUnitId), and kind 0 passes null. Every kind skips the call when no activity is held.
     */
    @Override
    public final void onAdClicked() {
        // A missing activity means the click goes unlogged rather than failing, and the base
        // handler has already run by then.
        switch (kind) {
            case 0: {
                super.onAdClicked();
                Activity activity = ((AppOpenManager) target).currentActivity;
                if (activity != null) {
                    analytics.AdEvents.logAdClick(activity, null);
                    return;
                }
                return;
            }
            case 1: {
                super.onAdClicked();
                AppOpenManager owner = (AppOpenManager) target;
                Activity activity = owner.currentActivity;
                if (activity != null) {
                    analytics.AdEvents.logAdClick(activity, owner.highFloorAdUnitId);
                    return;
                }
                return;
            }
            case 2: {
                super.onAdClicked();
                AppOpenManager owner = (AppOpenManager) target;
                Activity activity = owner.currentActivity;
                if (activity != null) {
                    analytics.AdEvents.logAdClick(activity, owner.mediumFloorAdUnitId);
                    return;
                }
                return;
            }
            case 3: {
                super.onAdClicked();
                AppOpenManager owner = (AppOpenManager) target;
                Activity activity = owner.currentActivity;
                if (activity != null) {
                    analytics.AdEvents.logAdClick(activity, owner.adUnitId);
                    return;
                }
                return;
            }
            default: {
                super.onAdClicked();
                // Fragment target: the event goes through the shared FirebaseAnalytics instance,
                // and nothing is logged while that instance is still null.
                FirebaseAnalytics firebaseAnalytics = analytics.AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "open_resume_click");
                    return;
                }
                return;
            }
        }
    }

    /**
     * isShowingAd becomes true on show and stays true until a dismissal or a failure to show for
     * kinds 1 to 3 sets it back.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Kinds 1 to 3 drop their ad reference at show time, so the manager already treats that
        // slot as empty while the ad is on screen.
        switch (this.kind) {
            case 0: {
                ((AppOpenManager) this.target).getClass();
                // Kind 0 sets the flag but, unlike kinds 1 to 3, keeps its ad fields until
                // dismissal clears all four.
                AppOpenManager.isShowingAd = true;
                return;
            }
            case 1: {
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                AppOpenManager.isShowingAd = true;
                owner.highFloorAd = null;
                // The log message names the slot, so logcat shows which of the three floors was
                // displayed.
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: High Floor");
                return;
            }
            case 2: {
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                AppOpenManager.isShowingAd = true;
                owner.mediumFloorAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Medium");
                return;
            }
            case 3: {
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                AppOpenManager.isShowingAd = true;
                owner.loadedAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Normal");
                return;
            }
            // Fragment targets leave isShowingAd untouched.
            default: {
                super.onAdShowedFullScreenContent();
                return;
            }
        }
    }

    /**
     * Kinds 1 to 3 close a loading dialog that is still up, clear their own field, reset isShowingAd
     * and call onAdClosed(false). Kind 0 changes no state.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        switch (this.kind) {
            case 0: {
                ((AppOpenManager) this.target).getClass();
                return;
            }
            case 1: {
                // p0 must be non-null here, since its message is read before anything else
                // happens.
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + p0.getMessage());
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                Activity activity = owner.currentActivity;
                Dialog dialog;
                // Each condition short-circuits the next: a missing or destroyed activity skips
                // the dialog, as does a dialog that is absent or already hidden.
                if (activity != null && !activity.isDestroyed() && (dialog = owner.loadingDialog) != null && dialog.isShowing()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    // A failing dismiss is printed and swallowed, so the field clear, flag reset
                    // and onAdClosed below still run.
                    try {
                        ((AppOpenManager) this.target).loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                owner.highFloorAd = null;
                AppOpenManager.isShowingAd = false;
                // Passes false, where the kind 0 dismissal passes true.
                owner.onAdClosed(false);
                return;
            }
            case 2: {
                // Kinds 2 and 3 repeat the kind 1 sequence for their own slot, so a change to one
                // branch needs the same change in the other two.
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + p0.getMessage());
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                Activity activity = owner.currentActivity;
                Dialog dialog2;
                if (activity != null && !activity.isDestroyed() && (dialog2 = owner.loadingDialog) != null && dialog2.isShowing()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        ((AppOpenManager) this.target).loadingDialog.dismiss();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                owner.mediumFloorAd = null;
                AppOpenManager.isShowingAd = false;
                owner.onAdClosed(false);
                return;
            }
            case 3: {
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + p0.getMessage());
                AppOpenManager owner = (AppOpenManager) this.target;
                owner.getClass();
                Activity activity = owner.currentActivity;
                Dialog dialog3;
                if (activity != null && !activity.isDestroyed() && (dialog3 = owner.loadingDialog) != null && dialog3.isShowing()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        ((AppOpenManager) this.target).loadingDialog.dismiss();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                owner.loadedAd = null;
                AppOpenManager.isShowingAd = false;
                owner.onAdClosed(false);
                return;
            }
            default: {
                // Rejects a null p0 with an exception before the base handler runs; after that the
                // tooltip is shown just as after a dismissal.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                super.onAdFailedToShowFullScreenContent(p0);
                int mode = HomeFragment.MODE_DEFAULT;
                ((HomeFragment) this.target).showHomeTooltip();
                return;
            }
        }
    }
}
