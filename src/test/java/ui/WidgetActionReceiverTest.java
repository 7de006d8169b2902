/*
 * Registers a WidgetActionReceiver with three recording callbacks and sends two "widget_action"
 * broadcasts to the app's own package. It then drains the main looper and checks that only the
 * added and deleted callbacks ran, in send order, each with the id carried in its own extra.
 */
package ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** widget_action broadcasts, registered not exported, reach the callback named by the action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetActionReceiverTest {
    @Test
    public void addedAndDeletedGoToTheirCallbacksWithTheWidgetId() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        // The updated callback also records into seen, so any stray update call would add an entry
        // and fail the final assertion.
        WidgetActionReceiver receiver = new WidgetActionReceiver(
                (c, id) -> { seen.add("added " + id); return kotlin.Unit.INSTANCE; },
                (c, id) -> { seen.add("deleted " + id); return kotlin.Unit.INSTANCE; },
                (c, id) -> { seen.add("updated " + id); return kotlin.Unit.INSTANCE; });
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is why each
        // intent below names the app's own package.
        ContextCompat.registerReceiver(context, receiver, new android.content.IntentFilter("widget_action"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("widget_action").setPackage(context.getPackageName())
                .putExtra("widget_action", "widget_added").putExtra("widget_add_id", 7));
        // The id travels under a key specific to each action: widget_add_id for added,
        // widget_deleted_id here.
        context.sendBroadcast(new Intent("widget_action").setPackage(context.getPackageName())
                .putExtra("widget_action", "widget_deleted").putExtra("widget_deleted_id", 9));
        // Robolectric delivers broadcasts on the main looper, so seen stays empty until the looper
        // is idled.
        ShadowLooper.idleMainLooper();
        // List equality also checks order, so added 7 must be handled before deleted 9, matching
        // the send order.
        assertEquals(List.of("added 7", "deleted 9"), seen);
    }
}
