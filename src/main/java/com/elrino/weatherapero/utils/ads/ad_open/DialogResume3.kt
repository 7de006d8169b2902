package com.elrino.weatherapero.utils.ads.ad_open

import com.google.firebase.crashlytics.FirebaseCrashlytics

class DialogResume3 {

    /**
     * Hands the throwable straight to the crash reporter without handling it here.
     */
    operator fun invoke(it: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(it)
    }
}
