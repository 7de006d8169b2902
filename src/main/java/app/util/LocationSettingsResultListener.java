package app.util;

import com.elrino.weatherapero.utils.LocationErrorHandlers;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

/**
 * Result of the location-settings check: satisfied settings run onLocationEnabled; a failure the
 * user can resolve goes to the resolution handler, any other to the unavailable handler.
 */
public final class LocationSettingsResultListener implements OnCompleteListener<LocationSettingsResponse> {
    private final Function0 onLocationEnabled;
    private final LocationErrorHandlers errorHandlers;

    public LocationSettingsResultListener(Function0 onLocationEnabled, LocationErrorHandlers errorHandlers) {
        this.onLocationEnabled = onLocationEnabled;
        this.errorHandlers = errorHandlers;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        if (task.isSuccessful()) {
            onLocationEnabled.invoke();
        } else if (task.getException() instanceof ResolvableApiException) {
            errorHandlers.resolutionRequiredHandler.invoke((ResolvableApiException) task.getException());
        } else {
            errorHandlers.settingsChangeUnavailableHandler.invoke();
        }
    }
}
