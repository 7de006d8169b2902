/*
 * TimerTask that runs the delayed search scheduled by SearchTextWatcher.
 */
package location.search;

import android.text.Editable;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;

import java.util.TimerTask;

public final class SearchTimerTask extends TimerTask {
    public final Editable editable;
    public final SearchLocationFragment fragment;

    public SearchTimerTask(SearchLocationFragment fragment, Editable editable) {
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        // Runs on the Timer's background thread and reads the Editable at that moment, not when
        // the task was scheduled.
        this.fragment.searchCity(this.editable.toString(), false);
    }
}
