// Stand-in for the Google Mobile Ads SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.google.android.gms.ads.initialization;

/** Handed to the completion listener; the app reads nothing from it. */
public interface InitializationStatus {
}
