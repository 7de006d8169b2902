// Stand-in for Play services location (no registry serves it here): answers from android.location.LocationManager.
package com.google.android.gms.location;

/** The check only asks whether location is switched on, so the requests are not kept. */
public final class LocationSettingsRequest {
    LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
