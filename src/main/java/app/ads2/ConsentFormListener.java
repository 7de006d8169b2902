/*
 * Handles dismissal of the UMP consent form. It logs any form error to Firebase Analytics, then
 * reads the IAB TCF consent strings from the app's default shared preferences and reports how many
 * purposes and vendors were granted and whether the first purpose was granted. It ends by calling
 * AdsConsentManager.onConsentResult with the manager's requested flag, the activity and the
 * caller's callback, so the flow continues whether or not the form failed.
 */
package app.ads2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.SharedState;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1<Boolean, Unit> callback;
    public final AdsConsentManager manager;

    public ConsentFormListener(AdsConsentManager manager, Function1<Boolean, Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdsConsentManager adsConsentManager = this.manager;
        Activity activity = adsConsentManager.activity;
        if (formError != null) {
            AdsConsentManager.logFormError(formError);
            Bundle bundle = new Bundle();
            bundle.putInt("error_code", formError.getErrorCode());
            bundle.putString("error_msg", formError.getMessage());
            FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", bundle);
        }
        Bundle resultBundle = new Bundle();
        // packageName_preferences is the file that default shared preferences uses, and the
        // IABTCF_ keys are read from it. A missing key reads as an empty string, which gives
        // counts of 0.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
        Bundle statusBundle = new Bundle();
        Boolean enabled = SharedState.enabledFlag;
        int purposeCount = 0;
        // Counts the '1' characters, one per granted position. For example, '10110' gives 3.
        for (char c : purposeConsents.toCharArray()) {
            if (c == '1') {
                purposeCount++;
            }
        }
        statusBundle.putInt("ump_manage_opt_purpose_consent", purposeCount);
        int vendorCount = 0;
        for (char c : vendorConsents.toCharArray()) {
            if (c == '1') {
                vendorCount++;
            }
        }
        statusBundle.putInt("ump_manage_opt_vendor_consent", vendorCount);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", statusBundle);
        // The first purpose flag decides the reported consent; -1 when nothing is stored.
        int firstPurpose = -1;
        if (!purposeConsents.isEmpty()) {
            String valueOf = String.valueOf(purposeConsents.charAt(0));
            // Integer.parseInt throws NumberFormatException if the first character is not a digit.
            firstPurpose = Integer.parseInt(valueOf);
        }
        // A first flag of '1' reports true. '0', an empty string (which leaves -1) or any other
        // digit reports false.
        resultBundle.putBoolean("consent", firstPurpose == 1);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", resultBundle);
        AdsConsentManager.onConsentResult(adsConsentManager.requested, activity, this.callback);
    }
}
