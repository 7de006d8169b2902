/*
 * Receives the result of a UMP consent info update for AdsConsentManager. On failure it logs the
 * error to Firebase Analytics as ump_request_failed and goes straight to onConsentResult. On
 * success it loads and shows the consent form when one is available and leaves dismissal to
 * ConsentFormListener; when no form is available it goes straight to onConsentResult. In every
 * case the same caller callback is the one passed on.
 */
package app.ads2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Function1<Boolean, Unit> callback;
    public final AdsConsentManager manager;

    /**
     * The callback is the splash's (Boolean) -> Unit.
     */
    public ConsentInfoListener(AdsConsentManager manager, Function1<Boolean, Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.manager.getClass();
        AdsConsentManager.logFormError(formError);
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", formError.getErrorCode());
        bundle.putString("error_msg", formError.getMessage());
        AdsConsentManager adsConsentManager = this.manager;
        FirebaseAnalytics.getInstance(adsConsentManager.activity).logEvent("ump_request_failed", bundle);
        AdsConsentManager.onConsentResult(adsConsentManager.requested, adsConsentManager.activity, this.callback);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        boolean isConsentFormAvailable = this.manager.consentInformation.isConsentFormAvailable();
        StringBuilder sb = new StringBuilder("requestUMP: isConsentFormAvailable: ");
        sb.append(isConsentFormAvailable);
        Log.i("AdsConsentManager", sb.toString());
        AdsConsentManager adsConsentManager = this.manager;
        Function1<Boolean, Unit> resultCallback = this.callback;
        if (isConsentFormAvailable) {
            // loadAndShowConsentFormIfRequired may find no form is needed and call the listener at
            // once. Either way, ConsentFormListener goes on to onConsentResult.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(adsConsentManager.activity, new ConsentFormListener(adsConsentManager, resultCallback));
        } else {
            AdsConsentManager.onConsentResult(adsConsentManager.requested, adsConsentManager.activity, resultCallback);
        }
    }
}
