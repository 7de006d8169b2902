/*
 * Runs off the UI thread after the star rating changes, waits 300 ms, then acts on the score.
 * Scores above 3 close the dialog and report the score, while lower non-zero scores open the
 * feedback form. All view work is posted to the dialog's views.
 */
package rating;

import android.util.Log;

import callbacks.DispatchingListener;

public final class RatingSubmitTask implements Runnable {
    public final DispatchingListener dialogOwner;
    public final float rating;
    public final float score;

    public RatingSubmitTask(DispatchingListener owner, float rating, float score) {
        this.dialogOwner = owner;
        this.rating = rating;
        this.score = score;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(300L);
            Log.e("Ratingbar", "v:" + this.rating);
            final float currentScore = this.score;
            // A score of 0 changes nothing, so cleared stars leave the dialog as it is.
            if (currentScore == 0.0f) {
                return;
            }
            DispatchingListener owner = this.dialogOwner;
            // For example, 2.5 shows the feedback form, keeps the dialog open and stores 2.5 for
            // submit, while 4.5 closes the dialog and reports 4.5.
            if (currentScore <= 3.0f) {
                ((RatingDialog) owner.target).feedbackLayout.post(new RatingDialogUpdateTask(this, 0));
                ((RatingDialog) owner.target).actionsLayout.post(new RatingDialogUpdateTask(this, 1));
                ((RatingDialog) owner.target).selectedRating = currentScore;
                return;
            }
            // The dialog and its listener belong to the UI thread.
            final RatingDialog dialog = (RatingDialog) owner.target;
            dialog.feedbackLayout.post(() -> {
                dialog.dismiss();
                dialog.listener.onProgress(currentScore);
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
