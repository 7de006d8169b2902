/*
 * Drives a SpotlightManager from messages handled on the given looper; the message's contents are
 * ignored, so every message runs the same check.
 */
package spotlight;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The SpotlightManager's handler (DispatchHandler's mode 0): each message advances the manager.
 */
public final class SpotlightHandler extends Handler {
    public final SpotlightManager manager;

    public SpotlightHandler(SpotlightManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        SpotlightManager spotlightManager = manager;
        // Queued steps come first; with the queue empty, the manager is dismissed when no step is
        // current, or when the current step is cancelable and the manager is not running.
        if (!spotlightManager.queue.isEmpty()) {
            SpotlightManager.showNextStep(spotlightManager);
        } else if (spotlightManager.currentStep == null) {
            spotlightManager.dismiss();
        } else if (!spotlightManager.running && spotlightManager.currentStep.cancelable) {
            spotlightManager.dismiss();
        }
    }
}
