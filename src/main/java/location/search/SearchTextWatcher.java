/*
 * Delays searching while the user types: each non-empty change replaces the fragment's Timer with
 * one that runs SearchTimerTask after 300 ms, so only the last edit in a burst reaches searchCity.
 * Clearing the text instead hides the results and the clear icon on the UI thread, and the clear
 * icon appears once there is text. The Timer lives in a field of the fragment, which this watcher
 * reads and replaces.
 */
package location.search;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;

import java.util.Timer;

import app.databinding.SearchLocationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchLocationFragment fragment;

    public SearchTextWatcher(SearchLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null counts as empty, the same as zero-length text.
        boolean empty = true;
        if (editable != null && editable.length() != 0) {
            empty = false;
        }
        if (empty) {
            SearchLocationFragment fragment = this.fragment;
            Activity activity = fragment.getActivity();
            // getActivity is null when the fragment is not attached, and the hide is then skipped.
            if (activity != null) {
                activity.runOnUiThread(new HideResultsRunnable(fragment));
            }
            // The early return limits the clear-icon handling below to non-empty text.
            return;
        } else if (this.fragment.timer == null) {
            // Search only after typing pauses for 300 ms
            this.fragment.timer = new Timer();
            Timer newTimer = this.fragment.timer;
            Intrinsics.checkNotNull(newTimer);
            newTimer.schedule(new SearchTimerTask(this.fragment, editable), 300);
        } else {
            Timer oldTimer = this.fragment.timer;
            Intrinsics.checkNotNull(oldTimer);
            // Timer.cancel drops the pending search, and a cancelled Timer cannot schedule again,
            // so a new one is made; typing "a" and then "ab" within 300 ms runs only the search
            // for "ab".
            oldTimer.cancel();
            this.fragment.timer = new Timer();
            this.fragment.timer.schedule(new SearchTimerTask(this.fragment, editable), 300);
        }
        View imgClearInput = ((SearchLocationBinding) this.fragment.getBinding()).imgClearInput;
        boolean visible = true;
        // 0 is View.VISIBLE, so the icon is changed only while it is hidden.
        if (imgClearInput.getVisibility() != 0) {
            visible = false;
        }
        if (!visible) {
            View clearInput = ((SearchLocationBinding) this.fragment.getBinding()).imgClearInput;
            boolean hasText = true;
            if (editable == null || editable.length() <= 0) {
                hasText = false;
            }
            // The text is non-empty at this point, so this always shows the icon.
            clearInput.setVisibility(hasText ? 0 : 8);
        }
    }
}
