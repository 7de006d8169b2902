/*
 * Static entry point that shows the rating dialog over an activity, passing the listener on
 * unchanged.
 */
package app.facebook.conversions;

import android.app.Activity;

import databinding.ProgressListener;
import rating.RatingDialog;

public final class ReviewHelper {
    private ReviewHelper() {
    }

    public static void requestReview(Activity activity, ProgressListener listener) {
        new RatingDialog(activity, listener).show();
    }
}
