/*
 * Drives RatingDialog through DispatchingListener.onRatingChange and checks where the score goes.
 * A high rating goes straight to the ProgressListener and closes the dialog, while a low one opens
 * the feedback layout and waits for submit. The dialog works on its own worker thread, so each
 * test joins it and then idles the main looper before asserting.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.DispatchingListener;
import databinding.ProgressListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogTest {
    @Test
    public void fourStarsOrMoreReportTheScoreOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Float> scores = new ArrayList<>();
        // Records the thread of each onProgress call so the test can prove that the score reaches
        // the listener on the main looper's thread.
        List<Thread> threads = new ArrayList<>();
        RatingDialog dialog = new RatingDialog(activity, new ProgressListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onProgress(float v) {
                scores.add(v);
                threads.add(Thread.currentThread());
            }
        });
        dialog.show();
        new DispatchingListener(dialog, 7).onRatingChange(0f, 5f);
        // Joining first makes sure the worker has queued its main-thread work, and idling the
        // looper afterwards runs that work. Reversing the two could leave the listener not yet
        // called. The join waits at most 2000 ms.
        dialog.worker.join(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, scores.size());
        assertEquals(5f, scores.get(0), 0f);
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void threeStarsOrFewerAskForFeedbackAndSubmitReportsThatScore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Float> scores = new ArrayList<>();
        RatingDialog dialog = new RatingDialog(activity, new ProgressListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onProgress(float v) {
                scores.add(v);
            }
        });
        dialog.show();
        new DispatchingListener(dialog, 7).onRatingChange(0f, 2f);
        dialog.worker.join(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scores.isEmpty());
        assertEquals(View.VISIBLE, dialog.feedbackLayout.getVisibility());

        dialog.submitButton.performClick();
        assertEquals(Collections.singletonList(2f), scores);
        assertFalse(dialog.isShowing());
    }
}
