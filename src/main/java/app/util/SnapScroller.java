/*
 * Smooth scroller whose horizontal and vertical snap preference is one fixed value from the
 * constructor. UiUtils passes -1, LinearSmoothScroller's SNAP_TO_START, which aligns the target
 * item with the list's start.
 */
package app.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapScroller extends LinearSmoothScroller {

  public final int snapPreference;

  public SnapScroller(int snapPreference, Context context) {
    super(context);
    this.snapPreference = snapPreference;
  }

  @Override
  public final int getHorizontalSnapPreference() {
    return this.snapPreference;
  }

  @Override
  public final int getVerticalSnapPreference() {
    return this.snapPreference;
  }
}
