// Stand-in for the Google Mobile Ads SDK (no registry serves it here): plain code, written from the app's call sites; ads never fill.
package com.google.android.gms.ads;

/** What an ad's getResponseInfo names; no ad is ever loaded, and the app reads nothing from it. */
public final class ResponseInfo {
}
