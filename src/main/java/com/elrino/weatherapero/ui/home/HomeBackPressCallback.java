/*
 * Decides what a back press on the home screen does, based on the "popup_out_app" value in the
 * "data" preferences. A missing, "exitcancel" or "exit" value shows ExitAppDialog. Any other value
 * finishes the host activity if the app is already rated. Otherwise it counts back presses in
 * "count_show_rate" and shows the rating dialog only when the count is one of the fragment's hour
 * intervals.
 */
package com.elrino.weatherapero.ui.home;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import com.elrino.weatherapero.ui.dialog.ExitAppDialog;

import app.home.ReviewCallback;

import kotlin.jvm.internal.Intrinsics;

import rating.RateDialogHelper;

public final class HomeBackPressCallback extends OnBackPressedCallback {
  public final HomeFragment fragment;

  public HomeBackPressCallback(HomeFragment homeFragment) {
    // Passing true registers the callback as enabled, so it intercepts back presses from the
    // start.
    super(true);
    this.fragment = homeFragment;
  }

  @Override
  public final void handleOnBackPressed() {
    HomeFragment homeFragment = this.fragment;
    SharedPreferences sharedPreferences =
        homeFragment.getAppContext().getSharedPreferences("data", 0);
    String string = sharedPreferences.getString("popup_out_app", "exitcancel");
    if (!Intrinsics.areEqual(string == null ? "exitcancel" : string, "exitcancel")) {
      SharedPreferences sharedPreferences2 =
          homeFragment.getAppContext().getSharedPreferences("data", 0);
      String string2 = sharedPreferences2.getString("popup_out_app", "exitcancel");
      if (!Intrinsics.areEqual(string2 == null ? "exitcancel" : string2, "exit")) {
        if (homeFragment
            .getAppContext()
            .getSharedPreferences("data", 0)
            .getBoolean("is_rated", false)) {
          homeFragment.getHostActivity().finish();
          return;
        }
        SharedPreferences sharedPreferences3 =
            homeFragment.getAppContext().getSharedPreferences("data", 0);
        // A missing counter reads as 1. For example, with hour intervals holding 1 and 3, the
        // first counted press opens the rating dialog and the second finishes the activity.
        int i = sharedPreferences3.getInt("count_show_rate", 1);
        if (kotlin.collections.ArraysKt.contains(
            homeFragment.getHourIntervals(),
            i)) {
          RateDialogHelper.showRateDialog(
              homeFragment.getAppContext(), new ReviewCallback(homeFragment));
        } else {
          homeFragment.getHostActivity().finish();
        }
        // The counter advances after either branch, so each back press on the unrated path moves
        // it on by one, and the value persists between sessions.
        homeFragment
            .getAppContext()
            .getSharedPreferences("data", 0)
            .edit()
            .putInt("count_show_rate", i + 1)
            .apply();
        return;
      }
    }
    new ExitAppDialog(
            homeFragment.getHostActivity(),
            new HomeFragmentSetupUICallback11(homeFragment))
        .show(
            homeFragment.getChildFragmentManager(),
            ExitAppDialog.TAG);
  }
}
