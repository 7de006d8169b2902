/*
 * A rating dialog that shows a star bar, three preset feedback options, a free-text field and
 * submit and later actions. onCreate binds the views and installs a RatingDialogClickListener with
 * an action code on each button, plus a DispatchingListener on the star bar. Those listeners and
 * RatingSubmitTask write back into the public fields here: selectedRating, feedbackText and the
 * visibility of the feedback and action layouts. Results leave through the ProgressListener:
 * onProgress carries a rating, and onFinish signals that the user chose later.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.accurate.weather.forecast.weather.live.R;
import com.ymb.ratingbar_lib.RatingBar;

import databinding.ProgressListener;

import callbacks.DispatchingListener;

public final class RatingDialog extends Dialog {
    public final Context context;
    public EditText feedbackInput;
    public LinearLayout feedbackLayout;
    /**
     * Holds the preset text of the chosen option; it is left empty when Other is picked, so the
     * typed text is used on submit.
     */
    public String feedbackText = "";
    public final ProgressListener listener;
    public TextView otherButton;

    public LinearLayout actionsLayout;
    public TextView notWorkingButton;
    public TextView titleView;
    public TextView tooAdsButton;

    public Thread worker;
    /**
     * Defaults to 1 and is replaced only when a score of 3 or less is chosen; higher scores are
     * reported straight from RatingSubmitTask.
     */
    public float selectedRating = 1.0f;
    public TextView submitButton;

    public RatingDialog(Context context, ProgressListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Options 1, 2 and 3 highlight tooAdsButton, notWorkingButton and otherButton; any other
     * value, such as 0, shows all three unselected.
     */
    public static void updateOptionStyles(RatingDialog dialog, int selectedOption) {
        dialog.tooAdsButton.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(
                dialog.getContext().getResources(),
                selectedOption == 1 ? R.drawable.bg_option_selected : R.drawable.bg_option, null));
        dialog.notWorkingButton.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(
                dialog.getContext().getResources(),
                selectedOption == 2 ? R.drawable.bg_option_selected : R.drawable.bg_option, null));
        dialog.otherButton.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(
                dialog.getContext().getResources(),
                selectedOption == 3 ? R.drawable.bg_option_selected : R.drawable.bg_option, null));

        dialog.tooAdsButton.setTextColor(dialog.getContext().getResources().getColor(
                selectedOption == 1 ? R.color.colorWhite : R.color.colorText));
        dialog.notWorkingButton.setTextColor(dialog.getContext().getResources().getColor(
                selectedOption == 2 ? R.color.colorWhite : R.color.colorText));
        dialog.otherButton.setTextColor(dialog.getContext().getResources().getColor(
                selectedOption == 3 ? R.color.colorWhite : R.color.colorText));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_custom_rating);
        // Not cancelable, so back or an outside tap cannot close it; only submit, later or a high
        // rating dismisses it.
        this.setCancelable(false);
        final RatingBar ratingBar = findViewById(R.id.rating);
        feedbackInput = findViewById(R.id.edtFeedback);
        submitButton = findViewById(R.id.tv_submit);
        titleView = findViewById(R.id.txtTitle);
        tooAdsButton = findViewById(R.id.btn_too_ads);
        notWorkingButton = findViewById(R.id.btn_not_working);
        otherButton = findViewById(R.id.btn_other);
        feedbackLayout = findViewById(R.id.layout_feedback);
        actionsLayout = findViewById(R.id.layout_actions);
        titleView.setSelected(true);
        // Action codes match RatingDialogClickListener: 0 is submit, 1 is later, and 2 to 4 are
        // the three options.
        submitButton.setOnClickListener(new RatingDialogClickListener(this, 0));
        findViewById(R.id.ln_later).setOnClickListener(new RatingDialogClickListener(this, 1));
        ratingBar.setOnRatingChangedListener(new DispatchingListener(this, 7));
        tooAdsButton.setOnClickListener(new RatingDialogClickListener(this, 2));
        notWorkingButton.setOnClickListener(new RatingDialogClickListener(this, 3));
        otherButton.setOnClickListener(new RatingDialogClickListener(this, 4));
    }
}
