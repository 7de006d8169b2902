/*
 * Handles each scroll of the home content in three independent steps that share state held on the
 * fragment. First, it blends the header background and text colours by how far the current-weather
 * card has scrolled. Second, while "SHOW_TOOLTIPS_SECOND" in "pref_weather" is set, it posts the
 * fragment's homeListener runnable and shows the 16-day tooltip once the scroll lands on a target
 * offset. Third, it stops whichever native ad container has left the screen, using the
 * topAdStopped and bottomAdStopped flags so each stop is sent once per change.
 */
package com.elrino.weatherapero.ui.home;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.elrino.weatherapero.core.BaseFragment;
import com.elrino.weatherapero.utils.tooltip.ToolTipManager;

import app.databinding.MainContentBinding;

import app.home.ScrollToRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.ads.nativeload.Stopped;

public final class HomeScrollListener implements View.OnScrollChangeListener {
  public final HomeFragment fragment;

  public HomeScrollListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    HomeFragment homeFragment = this.fragment;
    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
    // Blend the header colours while the current-weather card scrolls out of view.
    if (((MainContentBinding) homeFragment.getBinding()).rlContentCurrent.getHeight() > 0) {
      // Example: rlCurrent 400 px high, scrollY 100 gives 0.25. When the height is 0 the branch is
      // skipped, so there is no division by zero. Once scrollY reaches the height, the ratio is
      // clamped to 1, giving the final colours.
      float min =
          Math.min(
              1.0f,
              (float) scrollY
                  / ((MainContentBinding)
                          homeFragment.getBinding())
                      .rlContentCurrent.getHeight());
      // Colours are ARGB ints: 0 is fully transparent, -1 is opaque white and -16777216 is opaque
      // black. The fragment stores both blends before applyThemeColors is called.
      homeFragment.backgroundColor =
          BaseFragment.Companion.blendColors(min, 0, -1);
      homeFragment.textColor =
          BaseFragment.Companion.blendColors(min, -1, -16777216);
      homeFragment.applyThemeColors();
    }
    if (homeFragment
        .getAppContext()
        .getSharedPreferences("pref_weather", 0)
        .getBoolean("SHOW_TOOLTIPS_SECOND", true)) {
      View scrollView = ((MainContentBinding) homeFragment.getBinding()).svContent;
      Intrinsics.checkNotNullExpressionValue(
          scrollView,
          "binding.svContent");
      View nextDaily = ((MainContentBinding) homeFragment.getBinding()).txtNextDaily;
      Intrinsics.checkNotNullExpressionValue(
          nextDaily,
          "binding.txtNextDaily");
      Rect rect = new Rect();
      scrollView.getDrawingRect(rect);
      float y = nextDaily.getY();
      float bottom = nextDaily.getHeight() + y;
      // The label counts as visible only when it lies strictly inside the scroll view's drawing
      // rect, whose top and bottom move with the scroll offset.
      boolean nextDailyVisible =
          rect.top < y && rect.bottom > bottom;
      int heightPixels =
          Resources.getSystem().getDisplayMetrics().heightPixels;
      // This target scroll offset places the label 55% of the screen height below the top. For
      // example, a label top of 2000 px on a 1600 px screen gives 2000 - 880 = 1120.
      int top =
          ((MainContentBinding) homeFragment.getBinding()).txtNextDaily.getTop()
              - ((int) (heightPixels * 0.55d));
      Handler handler = homeFragment.mainHandler;
      ScrollToRunnable scrollToRunnable = homeFragment.homeListener;
      if (nextDailyVisible) {
        // A post happens on every scroll event while the label is visible, so several copies of
        // the runnable can be queued at once.
        handler.post(scrollToRunnable);
      }
      if (nextDailyVisible && top == scrollY) {
        // Only an exact match with the target offset removes the queued copies and shows the
        // tooltip; a scroll that jumps past the target never triggers it.
        handler.removeCallbacks(scrollToRunnable);
        SharedPreferences sharedPreferences =
            homeFragment
                .getAppContext()
                .getSharedPreferences("pref_weather", 0);
        if (sharedPreferences.getBoolean("SHOW_TOOLTIPS_SECOND", true)) {
          TextView textView =
              ((MainContentBinding)
                      homeFragment.getBinding())
                  .txtNextDaily;
          Intrinsics.checkNotNullExpressionValue(
              textView,
              "binding.txtNextDaily");
          ToolTipManager.show16dToolTip(
              textView,
              EmptyAction.INSTANCE,
              new TooltipDoneAction(
                  homeFragment));
          // Clearing the flag makes every later scroll event skip this whole block, so the tooltip
          // appears at most once.
          homeFragment
              .getAppContext()
              .getSharedPreferences("pref_weather", 0)
              .edit()
              .putBoolean("SHOW_TOOLTIPS_SECOND", false)
              .apply();
        }
      }
    }
    // Stop the native ad whose container has scrolled out of view.
    View content = ((MainContentBinding) homeFragment.getBinding()).svContent;
    Intrinsics.checkNotNullExpressionValue(content, "binding.svContent");
    View adsTop = ((MainContentBinding) homeFragment.getBinding()).flAdsTop;
    Intrinsics.checkNotNullExpressionValue(adsTop, "binding.flAdsTop");
    Rect topHitRect = new Rect();
    content.getHitRect(topHitRect);
    // getLocalVisibleRect overwrites the hit rect and returns whether any part of the ad container
    // is visible.
    boolean topAdVisible = adsTop.getLocalVisibleRect(topHitRect);
    View adsBottom = ((MainContentBinding) homeFragment.getBinding()).flAdsBot;
    Intrinsics.checkNotNullExpressionValue(
        adsBottom,
        "binding.flAdsBot");
    Rect bottomHitRect = new Rect();
    content.getHitRect(bottomHitRect);
    boolean bottomAdVisible = adsBottom.getLocalVisibleRect(bottomHitRect);
    Stopped stopped = Stopped.INSTANCE;
    // An ad is stopped only on a transition. The top ad stops when it is hidden while the bottom
    // one shows, and this clears bottomAdStopped so the bottom ad can be stopped on the reverse
    // scroll. If both ads are visible or both are hidden, nothing changes.
    if (!topAdVisible && bottomAdVisible && !homeFragment.topAdStopped) {
      homeFragment
          .getNativeAdTopHelper()
          .setState(stopped);
      homeFragment.topAdStopped = true;
      homeFragment.bottomAdStopped = false;
    }
    if (!bottomAdVisible && topAdVisible && !homeFragment.bottomAdStopped) {
      homeFragment
          .getNativeAdBottomHelper()
          .setState(stopped);
      homeFragment.bottomAdStopped = true;
      homeFragment.topAdStopped = false;
    }
  }
}
