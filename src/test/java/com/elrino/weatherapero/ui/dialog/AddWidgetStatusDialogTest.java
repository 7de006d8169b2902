/*
 * Shows AddWidgetStatusDialog with status 1 over a plain Robolectric activity and compares the
 * title and description with the app's failure strings. An AtomicInteger counts callback calls.
 * Pressing the retry button must run the callback once and dismiss the dialog.
 */
package com.elrino.weatherapero.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.accurate.weather.forecast.weather.live.R;

/** Status 1 shows the failure texts; the question button runs the callback and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddWidgetStatusDialogTest {
    @Test
    public void failureStatusShowsFailureTextsAndQuestionRunsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        // The lambda returns kotlin.Unit.INSTANCE because a Kotlin () -> Unit parameter is seen
        // from Java as a function returning Unit.
        AddWidgetStatusDialog dialog = new AddWidgetStatusDialog(activity, 1,
                () -> { calls.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        dialog.show();
        assertEquals(activity.getString(R.string.add_widget_fail), dialog.getBinding().titleText.getText().toString());
        assertEquals(activity.getString(R.string.try_again_a_few_minutes),
                dialog.getBinding().descriptionText.getText().toString());
        dialog.getBinding().retryButton.performClick();
        // Exactly one call, so the click neither skips the callback nor runs it twice.
        assertEquals(1, calls.get());
        assertFalse(dialog.isShowing());
    }
}
