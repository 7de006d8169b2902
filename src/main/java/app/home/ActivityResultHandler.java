/*
 * Two shared result callbacks, told apart by kind 0 or 1. Both branches only cast the result to
 * ActivityResult and return, so registering either one discards the outcome.
 */
package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public static final ActivityResultHandler FIRST_HANDLER;
    public static final ActivityResultHandler SECOND_HANDLER;
    public final int kind;

    static {
        ActivityResultHandler activityResultHandler = new ActivityResultHandler(0);
        FIRST_HANDLER = activityResultHandler;
        ActivityResultHandler activityResultHandler2 = new ActivityResultHandler(1);
        SECOND_HANDLER = activityResultHandler2;
    }

    /**
     * kind selects the switch branch in onActivityResult; any value other than 0 takes the default
     * branch.
     */
    public ActivityResultHandler(int i) {
        this.kind = i;
    }

    // The result is ignored.
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if anything but an ActivityResult is
                // delivered.
                ActivityResult result = (ActivityResult) obj;
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                return;
            }
        }
    }
}
