// Stand-in for the Google Mobile Ads SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.google.android.gms.ads;

/** No instance is ever made here: no ad is ever paid for. */
public abstract class AdValue {
    public abstract long getValueMicros();
}
