/*
 * When the spotlight dialog closes, clears all pending callbacks and messages on the manager's
 * handler so no queued step fires afterwards, then notifies the optional dismiss listener.
 */
package spotlight;

import android.content.DialogInterface;

public final class SpotlightDismissListener implements DialogInterface.OnDismissListener {
    public final SpotlightManager spotlight;

    public SpotlightDismissListener(SpotlightManager manager) {
        spotlight = manager;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        spotlight.handler.removeCallbacksAndMessages(null);
        if (spotlight.dismissListener != null) {
            spotlight.dismissListener.onDismiss(dialog);
        }
    }
}
