/*
 * Applies RatingSubmitTask's view changes to the dialog and is posted to a view, so the changes
 * run on the UI thread. Action 0 hides the later link and shows the feedback area; any other
 * action hides the actions layout when the score is exactly 4 and shows it otherwise.
 */
package rating;

import com.accurate.weather.forecast.weather.live.R;

public final class RatingDialogUpdateTask implements Runnable {
    public final int action;
    public final RatingSubmitTask task;

    public RatingDialogUpdateTask(RatingSubmitTask task, int action) {
        this.action = action;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                RatingSubmitTask ratingSubmitTask = this.task;
                ((RatingDialog) ratingSubmitTask.dialogOwner.target).findViewById(R.id.ln_later).setVisibility(8);
                ((RatingDialog) ratingSubmitTask.dialogOwner.target).feedbackLayout.setVisibility(0);
                return;
            default:
                RatingSubmitTask ratingSubmitTask2 = this.task;
                ((RatingDialog) ratingSubmitTask2.dialogOwner.target).actionsLayout.setVisibility(ratingSubmitTask2.score == 4.0f ? 8 : 0);
                return;
        }
    }
}
