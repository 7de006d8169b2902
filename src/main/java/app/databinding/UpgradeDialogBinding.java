/*
 * Binds the upgrade dialog layout by mapping nine ids into slots 1 through 9 of a ten-slot array,
 * with the root view in slot 0. Only slots 3, 6 and 9 are handed to the base class, as its upgrade
 * container, watch-ads row and close image. State is one dirty bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class UpgradeDialogBinding extends UpgradeDialogBaseBinding {

  /**
   * -1 keeps the binding pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public static  final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView7, 1);
    sViewsWithIds.put(R.id.textView12, 2);
    sViewsWithIds.put(R.id.ctlUpgrade, 3);
    sViewsWithIds.put(R.id.imageView4, 4);
    sViewsWithIds.put(R.id.textView13, 5);
    sViewsWithIds.put(R.id.ctlWatchAds, 6);
    sViewsWithIds.put(R.id.textView14, 7);
    sViewsWithIds.put(R.id.textView15, 8);
    sViewsWithIds.put(R.id.imgClose, 9);
  }

  public UpgradeDialogBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // The count of 10 is one more than the highest slot index in the id table, because slot 0 is
    // taken by the root.
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private UpgradeDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the requested rebind applies to a fully initialised binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change report returns false and leaves the flag alone.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
