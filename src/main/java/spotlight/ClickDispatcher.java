/*
 * One click-listener class whose constructor-chosen mode decides what a click does and how target
 * is cast. Mode 0 treats target as a SpotlightManager, 1 as a PrivacyNotice, 2 as a cancelable
 * dialog, and any other value as a MaterialCalendar. A target of the wrong type fails with
 * ClassCastException on the first click.
 */
package spotlight;

import android.content.res.TypedArray;
import android.os.Handler;
import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

import consent.PrivacyNotice;

import l6.k_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; it selects the branch in onClick.
     */
    public final int mode;

    public ClickDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
            {
                SpotlightManager spotlightManager = (SpotlightManager) target;
                SpotlightConfig spotlightConfig = spotlightManager.currentStep;
                if (spotlightConfig != null && spotlightConfig.cancelable) {
                    // Posting with zero delay on a new Handler runs the task after this click
                    // handler returns, not inside it. The current step's own listener below still
                    // fires first.
                    new Handler().postDelayed(new androidx.compose.material.ripple.a_2(this, 14), 0L);
                }
                SpotlightConfig spotlightConfig2 = spotlightManager.currentStep;
                if (spotlightConfig2 != null && spotlightConfig2.clickListener != null) {
                    // Forwarded whether or not the step is cancelable.
                    spotlightConfig2.clickListener.onClick(view);
                }
                break;
            }
            case 1:
            {
                PrivacyNotice privacyNotice = ((PrivacyNotice) target);
                privacyNotice.host.showPrivacyActivity();
                break;
            }
            case 2:
            {
                k_2 cancelableDialog = (k_2) target;
                // Nothing happens unless the first flag is set and the dialog is currently
                // showing.
                if (cancelableDialog.e && cancelableDialog.isShowing()) {
                    if (!cancelableDialog.g) {
                        // The close-on-touch-outside theme attribute, defaulting to true, is read
                        // only on the first qualifying click. Later clicks reuse the stored result
                        // because the second flag is set.
                        TypedArray obtainStyledAttributes = cancelableDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        cancelableDialog.f = obtainStyledAttributes.getBoolean(0, true);
                        // A TypedArray must be recycled after use; the value has already been
                        // copied out.
                        obtainStyledAttributes.recycle();
                        cancelableDialog.g = true;
                    }
                    if (cancelableDialog.f) {
                        cancelableDialog.cancel();
                    }
                }
                break;
            }
            default:
                ((MaterialCalendar) target).g();
        }
    }
}
