// Stand-in for Play Billing's internal helper under its shipped name: the response code of a result intent, and a warning log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzb {
    /** The "RESPONSE_CODE" of a billing result intent; 6 (error) without an intent. */
    public static int zzc(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return 6;
        }
        Bundle extras = intent.getExtras();
        return extras == null ? 0 : extras.getInt("RESPONSE_CODE", 0);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
