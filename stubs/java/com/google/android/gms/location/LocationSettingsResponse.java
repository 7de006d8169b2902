// Stand-in for Play services location (no registry serves it here): answers from android.location.LocationManager.
package com.google.android.gms.location;

/** Carries nothing: a successful check only means location is switched on. */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
