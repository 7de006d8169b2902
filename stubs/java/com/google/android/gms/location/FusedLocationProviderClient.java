// Stand-in for Play services location (no registry serves it here): answers from android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    /** Asked in this order; the first last-known fix found is the answer. */
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused", LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * The last known location of the GPS, network, fused or passive provider, in that order, or
     * null when none has one. Fails with SecurityException when the permission is missing.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forResult(null);
        }
        SecurityException denied = null;
        boolean anyAllowed = false;
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                anyAllowed = true;
                if (location != null) {
                    return Tasks.forResult(location);
                }
            } catch (SecurityException e) {
                denied = e;
            } catch (IllegalArgumentException e) {
                // This device has no such provider.
            }
        }
        if (!anyAllowed && denied != null) {
            return Tasks.forException(denied);
        }
        return Tasks.forResult(null);
    }
}
