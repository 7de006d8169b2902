package callbacks;

import com.ymb.ratingbar_lib.RatingBar;

import rating.RatingDialog;
import rating.RatingSubmitTask;

/** Star changes of the rating dialog (kind 7): each change is handled by a RatingSubmitTask on the dialog's worker thread. */
public final class DispatchingListener implements RatingBar.OnRatingChangedListener {
    public final Object target;
    public final int kind;

    public DispatchingListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRatingChange(float oldRating, float newRating) {
        RatingDialog dialog = (RatingDialog) target;
        dialog.worker = new Thread(new RatingSubmitTask(this, oldRating, newRating));
        dialog.worker.start();
    }
}
