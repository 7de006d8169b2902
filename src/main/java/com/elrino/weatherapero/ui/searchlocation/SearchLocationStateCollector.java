/*
 * Applies UI states emitted by the search screen's flows to the fragment's views and list
 * adapters, each instance bound to one flow through the type given at construction. One path
 * finishes a location selection; the others fill or empty the recent, local search, API prediction
 * and favorite lists according to each state's requestState code. Local results and API
 * predictions share rvLocation, so whichever arrives last decides what it shows. Every branch
 * reads the fragment's binding, so emissions must arrive while the fragment's view exists.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

import app.databinding.SearchLocationBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import location.search.FavoriteUiState;
import location.search.RecentlyUiState;
import location.search.SearchResultUiState;
import location.search.SearchUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchLocationStateCollector implements FlowCollector<Object> {
    /**
     * 0 expects a Boolean, 1 a RecentlyUiState, 2 a SearchUiState, 3 a SearchResultUiState and any
     * other value a FavoriteUiState; a mismatched value fails at its cast.
     */
    public final int type;
    public final SearchLocationFragment fragment;

    public SearchLocationStateCollector(SearchLocationFragment searchLocationFragment, int i) {
        this.type = i;
        this.fragment = searchLocationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // Each branch returns this Unit directly, so emit never suspends.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SearchLocationFragment searchLocationFragment = this.fragment;
        switch (type) {
            case 0:
                // False only hides the loading view. True leaves the screen by the same two routes
                // as LocationAdapter.selectCity, and the loading view is left as it is.
                if (!((Boolean) obj).booleanValue()) {
                    View viewLoading = ((SearchLocationBinding) searchLocationFragment.getBinding()).viewLoading;
                    Intrinsics.checkNotNullExpressionValue(viewLoading, "binding.viewLoading");
                    viewLoading.setVisibility(8);
                } else if (searchLocationFragment.fromRequestLocation) {
                    searchLocationFragment.navigateSafe(new SearchLocationEmitNavigation(searchLocationFragment));
                } else {
                    FragmentKt.findNavController(searchLocationFragment).navigateUp();
                }
                return unit;
            case 1: {
                RecentlyUiState recentlyUiState = (RecentlyUiState) obj;
                // 1 shows the given recents, 2 hides the loading view and empties the list, and
                // any other code changes nothing.
                int requestState = recentlyUiState.requestState;
                if (requestState != 1) {
                    if (requestState == 2) {
                        View viewLoading = ((SearchLocationBinding) searchLocationFragment.getBinding()).viewLoading;
                        Intrinsics.checkNotNullExpressionValue(viewLoading, "binding.viewLoading");
                        viewLoading.setVisibility(8);
                        ((SavedLocationAdapter) searchLocationFragment.getRecentLocationAdapter()).updateData(new ArrayList());
                    }
                } else {
                    String tag = SearchLocationFragment.TAG;
                    ((SavedLocationAdapter) searchLocationFragment.getRecentLocationAdapter()).updateData(recentlyUiState.locations);
                }
                return unit;
            }
            case 2: {
                SearchUiState searchUiState = (SearchUiState) obj;
                // -1 hides the list; 1 scrolls to the first row, shows the list, loads the new
                // results and logs a success; 2 hides and empties the list; other codes change
                // nothing.
                int requestState = searchUiState.requestState;
                if (requestState != -1) {
                    if (requestState != 1) {
                        if (requestState == 2) {
                            View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                            Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                            rvLocation.setVisibility(8);
                            ((LocationAdapter) searchLocationFragment.getLocalSearchAdapter()).setData(new ArrayList());
                        }
                    } else {
                        ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation.scrollToPosition(0);
                        View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                        Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                        rvLocation.setVisibility(0);
                        ((LocationAdapter) searchLocationFragment.getLocalSearchAdapter()).setData(searchUiState.locations);
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            AnalyticsLogger.logEvent(firebaseAnalytics, "location_search_success");
                        }
                    }
                } else {
                    View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                    Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                    rvLocation.setVisibility(8);
                }
                return unit;
            }
            case 3: {
                SearchResultUiState searchResultUiState = (SearchResultUiState) obj;
                // Uses the same codes as the local search branch, but a success also counts
                // searches and clears searchRewarded.
                int requestState = searchResultUiState.requestState;
                if (requestState != -1) {
                    if (requestState != 1) {
                        if (requestState == 2) {
                            View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                            Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                            rvLocation.setVisibility(8);
                            // The predictions list is cleared in place and the whole list redrawn,
                            // leaving the adapter with no rows.
                            PredictionAdapter emptied = (PredictionAdapter) searchLocationFragment.getApiSearchAdapter();
                            emptied.predictions.clear();
                            emptied.notifyDataSetChanged();
                        }
                    } else {
                        Context context = searchLocationFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Mode 0 is MODE_PRIVATE. The counter defaults to 0, so the first success
                        // stores 1, and a stored 4 becomes 5.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_weather", 0);
                        int searchCount = sharedPreferences.getInt("COUNT_SEARCH_LOCATION", 0);
                        // apply saves in the background, so the call does not wait for the write
                        // to finish.
                        sharedPreferences.edit().putInt("COUNT_SEARCH_LOCATION", searchCount + 1).apply();
                        String tag = SearchLocationFragment.TAG;
                        List list = searchResultUiState.locations;
                        Log.d(tag, "RequestLocationState size: " + list.size());
                        // Cleared on every successful prediction result, before the results are
                        // shown.
                        searchLocationFragment.searchRewarded = false;
                        View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                        Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                        rvLocation.setVisibility(0);
                        // API predictions use their own adapter but share rvLocation with local
                        // results.
                        PredictionAdapter predictionAdapter = (PredictionAdapter) searchLocationFragment.getApiSearchAdapter();
                        // The adapter's own list is refilled in place rather than replaced, then
                        // redrawn in full.
                        ArrayList items = predictionAdapter.predictions;
                        items.clear();
                        items.addAll(list);
                        predictionAdapter.notifyDataSetChanged();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            AnalyticsLogger.logEvent(firebaseAnalytics, "location_search_success");
                        }
                    }
                } else {
                    // -1 hides the shared list without touching the prediction adapter's data.
                    View rvLocation = ((SearchLocationBinding) searchLocationFragment.getBinding()).rvLocation;
                    Intrinsics.checkNotNullExpressionValue(rvLocation, "binding.rvLocation");
                    rvLocation.setVisibility(8);
                }
                return unit;
            }
            default: {
                FavoriteUiState favoriteUiState = (FavoriteUiState) obj;
                int requestState = favoriteUiState.requestState;
                // Favorites use 1 to show the list and 2 to empty it, and unlike recents they
                // never touch the loading view.
                if (requestState != 1) {
                    if (requestState == 2) {
                        String tag = SearchLocationFragment.TAG;
                        ((SavedLocationAdapter) searchLocationFragment.getFavoritesLocationAdapter()).updateData(new ArrayList());
                    }
                } else {
                    String tag = SearchLocationFragment.TAG;
                    ((SavedLocationAdapter) searchLocationFragment.getFavoritesLocationAdapter()).updateData(favoriteUiState.locations);
                }
                return unit;
            }
        }
    }
}
