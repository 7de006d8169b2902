/*
 * Shows ExitAppDialog as a fragment over a FragmentActivity through the shown helper, whose
 * AtomicBoolean records whether the exit callback ran. The test checks the default variant's
 * layout and presses cancel, which must leave the flag false. It then shows a fresh dialog and
 * presses the yes option, which must set the flag.
 */
package com.elrino.weatherapero.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.accurate.weather.forecast.weather.live.R;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The exit dialog of Home's back press: the default "exitcancel" variant shows the exit/cancel
 * content; exit closes it and runs the callback that leaves the app, cancel only closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitAppDialogTest {
    private ExitAppDialog shown(FragmentActivity activity, AtomicBoolean left) {
        ExitAppDialog dialog = new ExitAppDialog(activity, () -> {
            left.set(true);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), ExitAppDialog.TAG);
        // Without this, show only queues the commit, and the dialog's view and binding would not
        // exist yet when the test reads them.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Idling runs any work the dialog posted while starting before the caller touches its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitLeavesAndCancelStays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean left = new AtomicBoolean(false);
        ExitAppDialog dialog = shown(activity, left);
        // A visible exit/cancel group and a hidden exit-only layout identify the default variant.
        assertEquals(View.VISIBLE, dialog.binding.ctlExitCancel.getVisibility());
        assertEquals(View.GONE, dialog.binding.llExit.getVisibility());

        dialog.binding.txtCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(left.get());

        // A new instance is shown because the cancelled one was dismissed. The same flag carries
        // over and is still false at this point.
        ExitAppDialog again = shown(activity, left);
        again.requireView().findViewById(R.id.txtYesOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.get());
    }
}
