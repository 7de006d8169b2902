/*
 * Asks the Play services settings client whether the device's location settings meet a location
 * request, then hands the outcome to LocationSettingsResultListener. The caller's configure
 * function fills a fresh LocationErrorHandlers before the request is built. That object and
 * onLocationEnabled both go to the listener, so handlers must be set during that call. The result
 * arrives asynchronously, and nothing is returned.
 */
package app.util;

import android.app.Activity;

import com.elrino.weatherapero.utils.LocationErrorHandlers;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationSettingsChecker {

    public static void checkLocationSettings2(Activity activity, Function0 onLocationEnabled, Function1 configureLocationErrorHandlers) {
        LocationErrorHandlers errorHandlers = new LocationErrorHandlers();
        configureLocationErrorHandlers.invoke(errorHandlers);
        LocationRequest locationRequest = LocationRequest.create();
        Intrinsics.checkNotNullExpressionValue(locationRequest, "create()");
        locationRequest.setPriority(100);
        // Intervals are in milliseconds: updates every 5 s, and never faster than 2 s.
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder().addLocationRequest(locationRequest)");

        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(activity.getApplicationContext())
                .checkLocationSettings(builder.build());
        Intrinsics.checkNotNullExpressionValue(locationSettingsResponseTask, "getSettingsClient(\n     \u2026Settings(builder.build())");
        // The listener receives the finished task, whether it succeeded or failed.
        locationSettingsResponseTask.addOnCompleteListener(new LocationSettingsResultListener(onLocationEnabled, errorHandlers));
    }

}
