/*
 * Both tests open Main with the first-open flags set in "data", call showWidgetPopup, and advance
 * the main looper's clock to check the popup's timing. The first test expects nothing at 29
 * seconds and a popup at 30, and expects its accept button to close it and open widgetNewFragment.
 * The second test denies the first popup, clears Robolectric's dialog record, and calls
 * showWidgetPopup again, after which 60 more seconds bring no popup.
 */
package com.elrino.weatherapero.ui.main;

// Ready for when com.elrino.weatherapero.App and injection.AppComponent join the build: move to
// src/test/java/com/elrino/weatherapero/ui/main/SuggestedWidgetPopupTest.java. It runs through the
// app's own classes from the manifest's Application (no @Config(application)).

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import androidx.navigation.fragment.NavHostFragment;
import com.accurate.weather.forecast.weather.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuggestedWidgetPopupTest {
    private MainNewActivity main() {
        // commit rather than apply, so the flags are stored before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Runs tasks posted while the activity was created, so the clock advances below start from
        // a settled state.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The popup is the shown dialog with an accept button (another test's app-wide state may leave other dialogs). */
    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Other dialogs lack txtAccept, so popup() returns null for them.
        return dialog != null && dialog.findViewById(R.id.txtAccept) != null ? dialog : null;
    }

    @Test
    public void withNoWidgetThePopupComesAfterThirtySecondsAndAddOpensTheWidgetScreen() {
        MainNewActivity main = main();
        main.showWidgetPopup();
        // Advances the looper clock by 29 seconds and runs only the tasks that are due by then.
        ShadowLooper.idleMainLooper(29, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(popup());
        // One more second reaches the 30-second mark.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        Dialog dialog = popup();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txtAccept).performClick();
        ShadowLooper.idleMainLooper();

        // The dialog reference is kept from before the click, so this checks that the same popup
        // closed.
        assertFalse(dialog.isShowing());
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navMain);
        assertEquals(R.id.widgetNewFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void onceShownThePopupIsNeverScheduledAgain() {
        MainNewActivity main = main();
        main.showWidgetPopup();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // popup() must find the dialog here; a null would fail the test with a
        // NullPointerException.
        popup().findViewById(R.id.txtDenied).performClick();
        // Clears Robolectric's record of dialogs, so popup() below can see only a dialog shown
        // after this point.
        ShadowDialog.reset();

        main.showWidgetPopup();
        // 60 seconds is twice the first delay, long enough for a second scheduled popup to appear.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(popup());
    }
}
