/*
 * Receives activity results for the location search fragment, one instance per kind of result, the
 * kind being fixed by the type given with the fragment at construction. A returned activity result
 * always leads to a new location request with success and failure handlers bound to the fragment.
 * A permission answer either checks the device location settings through the host activity or,
 * when denied, may show the fragment's own permission dialog.
 */
package com.elrino.weatherapero.ui.searchlocation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.LocationSettingsChecker;

public final class SearchLocationResultCallback implements ActivityResultCallback {
    public final int type;
    public final SearchLocationFragment fragment;

    public SearchLocationResultCallback(SearchLocationFragment searchLocationFragment, int i) {
        this.type = i;
        this.fragment = searchLocationFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int type = this.type;
        SearchLocationFragment this$0 = this.fragment;
        // 0: result of a started activity, otherwise: result of the location permission request
        switch (type) {
            case 0: {
                // The result is only checked and never read further; whatever the started activity
                // returned, location is requested again.
                ActivityResult result = (ActivityResult) obj;
                ld.b_2.w(result, "result");
                SearchLocationFragment$startForResult$1$onActivityResult$1 onSuccess = new SearchLocationFragment$startForResult$1$onActivityResult$1(this$0);
                SearchLocationFragment$startForResult$1$onActivityResult$2 onFailure = new SearchLocationFragment$startForResult$1$onActivityResult$2(this$0);
                String tag = SearchLocationFragment.TAG;
                this$0.requestLocation(onSuccess, onFailure);
                return;
            }
            default: {
                Boolean isGranted = (Boolean) obj;
                ld.b_2.v(isGranted, "isGranted");
                // Granted: location settings are checked with the host activity, and the two
                // fetchLocation handlers receive the outcome.
                if (isGranted.booleanValue()) {
                    String tag = SearchLocationFragment.TAG;
                    LocationSettingsChecker.checkLocationSettings(this$0.getHostActivity(), new SearchLocationFragment$fetchLocation$1(this$0), new SearchLocationFragment$fetchLocation$2(this$0));
                    return;
                } else if (!this$0.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    SearchLocationFragment.showRequestLocationPermissionDialog(this$0);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
