/*
 * Sends each home-screen click to one action, chosen by the integer given at construction. Cases
 * 0, 1, 2 and 4 log an analytics event when the shared FirebaseAnalytics instance is set, then
 * hand a navigation object for the fragment to runIfHomeResumed. Case 3 logs nothing and instead
 * passes a Bundle of the current weather and location. Case 5 repeats case 4, and case 6 logs and
 * then navigates straight to actionToNotifyPro. Case 7 and every other value launch SubActivity
 * through the fragment's activity launcher.
 */
package com.elrino.weatherapero.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.ui.compose.SubActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.home.CityNameUiState;
import app.home.CurrentWeatherHomeUiState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

public final class HomeClickListener implements View.OnClickListener {
  // Selects which of the home screen's click actions this listener runs.
  public final int action;
  /**
   * Each case reads the fragment's view model, view or launcher, and every navigation object built
   * here receives it.
   */
  public final HomeFragment fragment;

  public HomeClickListener(HomeFragment homeFragment, int i) {
    this.action = i;
    this.fragment = homeFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    HomeFragment homeFragment = this.fragment;
    switch (i) {
      case 0:
        int i2 = HomeFragment.MODE_DEFAULT;
        // Throws if the listener was built with a null fragment, before any event is logged or any
        // navigation starts.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // While the shared analytics instance is still null, logging is skipped rather than
        // failing, and navigation still goes ahead.
        if (firebaseAnalytics != null) {
          AnalyticsLogger.logEvent(firebaseAnalytics, "home_btn_48h_click");
        }
        // Navigation is not started here; it is wrapped in an object and handed to
        // runIfHomeResumed.
        homeFragment.runIfHomeResumed(
            new NavigateTo48Hour(homeFragment));
        return;
      case 1:
        int i3 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics2 != null) {
          AnalyticsLogger.logEvent(firebaseAnalytics2, "home_btn_16d_click");
        }
        homeFragment.runIfHomeResumed(
            new NavigateTo16Day(homeFragment));
        return;
      case 2:
        int i4 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics3 = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics3 != null) {
          AnalyticsLogger.logEvent(firebaseAnalytics3, "home_setting_click");
        }
        homeFragment.runIfHomeResumed(
            new HomeFragmentSetupUI31(homeFragment));
        return;
      case 3:
        int i5 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Each bundle entry falls back to null when the view model, its state flow or the flow's
        // current value is missing. The receiver must therefore accept a null CURRENT_WEATHER or
        // CURRENT_LOCATION.
        Bundle bundle = new Bundle();
        HomeViewModel viewModel = (HomeViewModel) homeFragment.getViewModel();
        LocationEntity locationEntity = null;
        StateFlow currentWeatherFlow;
        CurrentWeatherHomeUiState currentWeatherHomeUiState;
        CurrentAndWeatherItem currentAndWeatherItem;
        if (viewModel != null
            && (currentWeatherFlow = viewModel.currentWeatherFlow) != null
            && (currentWeatherHomeUiState =
                    (CurrentWeatherHomeUiState) currentWeatherFlow.getValue())
                != null) {
          currentAndWeatherItem = currentWeatherHomeUiState.currentAndWeatherItem;
        } else {
          currentAndWeatherItem = null;
        }
        // getValue reads each state at click time, so later emissions of the flows are not
        // reflected in this bundle.
        bundle.putParcelable("CURRENT_WEATHER", currentAndWeatherItem);
        HomeViewModel viewModel2 =
            (HomeViewModel)
                homeFragment.getViewModel();
        if (viewModel2 != null) {
          StateFlow cityNameFlow = viewModel2.cityNameFlow;
          if (cityNameFlow != null) {
            CityNameUiState cityNameUiState = (CityNameUiState) cityNameFlow.getValue();
            if (cityNameUiState != null) {
              locationEntity = cityNameUiState.locationEntity;
            }
          }
        }
        bundle.putParcelable(
            "CURRENT_LOCATION",
            locationEntity);
        homeFragment.runIfHomeResumed(
            new HomeFragmentSetupUI41(
                homeFragment, bundle));
        return;
      case 4:
        int i6 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics4 != null) {
          AnalyticsLogger.logEvent(
              firebaseAnalytics4, "home_btn_seemore_widget_click");
        }
        homeFragment.runIfHomeResumed(
            new NavigateToWidgetScreen(homeFragment));
        return;
      // Identical to case 4: it logs the same analytics event name and navigates to the same
      // widget screen.
      case 5:
        int i7 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics5 =
            AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics5 != null) {
          AnalyticsLogger.logEvent(
              firebaseAnalytics5, "home_btn_seemore_widget_click");
        }
        homeFragment.runIfHomeResumed(
            new NavigateToWidgetScreen(homeFragment));
        return;
      case 6:
        int i8 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FirebaseAnalytics firebaseAnalytics6 =
            AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics6 != null) {
          AnalyticsLogger.logEvent(
              firebaseAnalytics6, "home_noti_pro_click");
        }
        // getView is null before the fragment's view is created and after it is destroyed. The
        // click then does nothing more, although the event has already been logged.
        View rootView = homeFragment.getView();
        if (rootView != null) {
          Navigation.findNavController(rootView)
              .navigate(R.id.actionToNotifyPro);
        }
        return;
      case 7:
        int i9 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // No analytics event is logged here, and the intent names only SubActivity and carries no
        // extras.
        homeFragment.getActivityLauncher().launch(
            new Intent(homeFragment.getAppContext(), SubActivity.class));
        return;
      // Any action value outside 0 to 7 ends here and behaves exactly like case 7.
      default:
        int i10 = HomeFragment.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.getActivityLauncher().launch(
            new Intent(homeFragment.getAppContext(), SubActivity.class));
        return;
    }
  }
}
