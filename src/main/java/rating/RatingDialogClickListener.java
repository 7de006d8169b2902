/*
 * Handles every button in RatingDialog, choosing its behaviour from the action code given at
 * construction. Submit and later close the dialog and report through its ProgressListener; the
 * option buttons restyle the options and set the preset feedback text.
 */
package rating;

import android.view.View;
import android.widget.Toast;

import com.accurate.weather.forecast.weather.live.R;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RatingDialog dialog;

    public RatingDialogClickListener(RatingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final RatingDialog dialog = this.dialog;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dialog.context, dialog.getContext().getString(R.string.thanks_feedback), 0).show();
                dialog.dismiss();
                // The typed text is taken only when no preset option has filled feedbackText.
                if (dialog.feedbackText.trim().length() == 0) {
                    dialog.feedbackText = dialog.feedbackInput.getText().toString();
                }
                // Reports the stored rating, which stays at 1 unless a score of 3 or less was
                // chosen.
                dialog.listener.onProgress(dialog.selectedRating);
                return;
            case 1:
                RatingDialog dialog2 = this.dialog;
                dialog2.dismiss();
                dialog2.listener.onFinish();
                return;
            case 2:
                RatingDialog dialog3 = this.dialog;
                RatingDialog.updateOptionStyles(dialog3, 1);
                // 8 is View.GONE: a preset option hides the text field, while Other, or any
                // unknown code, shows it with 0 and clears the preset text.
                dialog3.feedbackInput.setVisibility(8);
                dialog3.feedbackText = "Too many ads";
                return;
            case 3:
                RatingDialog dialog4 = this.dialog;
                RatingDialog.updateOptionStyles(dialog4, 2);
                dialog4.feedbackInput.setVisibility(8);
                dialog4.feedbackText = "Not working";
                return;
            default:
                RatingDialog dialog5 = this.dialog;
                RatingDialog.updateOptionStyles(dialog5, 3);
                dialog5.feedbackInput.setVisibility(0);
                dialog5.feedbackText = "";
                return;
        }
    }
}
