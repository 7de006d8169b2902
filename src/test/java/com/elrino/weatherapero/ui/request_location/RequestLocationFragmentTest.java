/*
 * Feeds the request-location fragment's result callbacks straight through OperatorWrapper and
 * checks which follow-up the fragment starts, with no real permission dialog or settings screen
 * involved. Each test hosts a fresh fragment in a bare FragmentActivity via shown, then feeds one
 * callback. A granted answer for kind 0 must launch the system location-source settings for a
 * result. A return from settings for kind 2, with the permission never granted, must ask for fine
 * location again.
 */
package com.elrino.weatherapero.ui.request_location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.activity.result.ActivityResult;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import fenvolio.OperatorWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The request-location screen's permission answers (OperatorWrapper kinds 0 and 2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestLocationFragmentTest {
    /**
     * Adds the fragment to the activity's content view with commitNow, so it is attached and
     * brought up to the resumed activity's state before the test feeds it a callback; a plain
     * commit would wait for the main looper.
     */
    private RequestLocationFragment shown(FragmentActivity activity) {
        RequestLocationFragment fragment = new RequestLocationFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void grantedWithoutAKnownDeviceLocationOpensTheLocationSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granting at the shadow application level means any permission check made during the
        // callback sees fine location as held, matching the true answer passed below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RequestLocationFragment fragment = shown(activity);

        // Kind 0 takes a boolean permission answer, here granted; nothing in this fresh run stored
        // a device location.
        new OperatorWrapper(fragment, 0).onActivityResult(true);

        // getNextStartedActivityForResult sees only launches made for a result, so a plain
        // startActivity of the same intent would leave it null and fail the assertNotNull.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
    }

    @Test
    public void backFromTheSettingsWithoutPermissionAsksForFineLocationAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Unlike the first test, no permission is granted here, so fine location is still missing
        // when the callback runs.
        RequestLocationFragment fragment = shown(activity);

        // Kind 2 takes an ActivityResult; result code 0 is Activity.RESULT_CANCELED and the null
        // intent carries no data, as when the user backs out of the settings screen.
        new OperatorWrapper(fragment, 2).onActivityResult(new ActivityResult(0, null));

        // getLastRequestedPermission is null if no permission request reached the activity; the
        // array check then demands exactly one permission, fine location, and nothing else.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }
}
