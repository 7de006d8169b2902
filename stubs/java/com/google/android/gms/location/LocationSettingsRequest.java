// Stand-in for Play services location (no registry serves it here): answers from android.location.LocationManager.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
        this.alwaysShow = alwaysShow;
    }

    public List<LocationRequest> getLocationRequests() {
        return requests;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, alwaysShow);
        }
    }
}
