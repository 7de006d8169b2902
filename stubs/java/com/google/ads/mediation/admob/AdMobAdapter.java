// Stand-in for the Google Mobile Ads SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.google.ads.mediation.admob;

/** Only used as a key for network extras. */
public final class AdMobAdapter {
}
