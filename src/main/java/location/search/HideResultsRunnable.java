/*
 * Hides the search screen's result list and clear-input icon; it is posted to the UI thread when
 * the search text becomes empty.
 */
package location.search;

import android.view.View;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;

import app.databinding.SearchLocationBinding;

public final class HideResultsRunnable implements Runnable {
    public final SearchLocationFragment fragment;

    public HideResultsRunnable(SearchLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchLocationFragment fragment = this.fragment;
        View rvLocation = ((SearchLocationBinding) fragment.getBinding()).rvLocation;
        // 8 is View.GONE, so both views also stop taking up layout space.
        rvLocation.setVisibility(8);
        View imgClearInput = ((SearchLocationBinding) fragment.getBinding()).imgClearInput;
        imgClearInput.setVisibility(8);
    }
}
