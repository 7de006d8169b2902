/*
 * Serves several buttons of the location search screen with one View.OnClickListener class, each
 * instance bound to the fragment and an action code fixed at construction. On click the code picks
 * what to do: leave the screen and log it, clear stored recents or favorites through the view
 * model, reset the search box, or start the fine-location permission request. The clear actions
 * only ask the view model; the lists change later, when SearchLocationStateCollector receives the
 * new state.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

import app.databinding.SearchLocationBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLocationClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 falls to the default branch and starts the permission request.
     */
    public final int action;
    public final SearchLocationFragment fragment;

    public SearchLocationClickListener2(SearchLocationFragment searchLocationFragment, int i) {
        this.action = i;
        this.fragment = searchLocationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SearchLocationFragment this$0 = this.fragment;
        // 0: close, 1: clear recents, 2: clear favorites, 3: clear search text, else: ask location permission
        switch (action) {
            case 0: {
                String tag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The event is logged only when an analytics instance exists; the screen is left
                // either way.
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "location_close");
                }
                FragmentKt.findNavController(this$0).navigateUp();
                return;
            }
            case 1: {
                String tag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SearchLocationViewModel viewModel = (SearchLocationViewModel) this$0.getViewModel();
                // Without a view model the click does nothing.
                if (viewModel != null) {
                    viewModel.clearAllRecentLocation();
                    return;
                }
                return;
            }
            case 2: {
                String tag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SearchLocationViewModel viewModel = (SearchLocationViewModel) this$0.getViewModel();
                if (viewModel != null) {
                    viewModel.clearAllFavoriteLocations();
                    return;
                }
                return;
            }
            case 3: {
                String tag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((SearchLocationBinding) this$0.getBinding()).edtSearchLocation.getText().clear();
                // Once the text is emptied the results list is hidden (8 is View.GONE), so stale
                // results do not stay on screen.
                View rvLocation = ((SearchLocationBinding) this$0.getBinding()).rvLocation;
                Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                rvLocation.setVisibility(8);
                return;
            }
            default: {
                String tag = SearchLocationFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The answer does not come back here; it reaches whatever callback
                // permissionLauncher was registered with.
                this$0.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
            }
        }
    }
}
