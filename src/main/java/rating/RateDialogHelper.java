/*
 * Static entry point that builds a rating dialog for the given listener and shows it at once.
 */
package rating;

import android.content.Context;

import databinding.ProgressListener;

public final class RateDialogHelper {
    private RateDialogHelper() {
    }

    public static void showRateDialog(Context context, ProgressListener listener) {
        new RatingDialog(context, listener).show();
    }
}
