// Stand-in for the Google User Messaging Platform (UMP) SDK (no registry serves it here): no consent form is ever required.
package com.google.android.ump;

/** No form is ever shown; only its dismissal listener is named by the app. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
