// Stand-in for Play services location (no registry serves it here): answers from android.location.LocationManager.
package com.google.android.gms.location;

/** Nothing subscribes to updates here, so the settings given are not kept. */
public final class LocationRequest {
    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
