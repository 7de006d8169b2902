// Stand-in for the Google User Messaging Platform (UMP) SDK (no registry serves it here): no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
