/*
 * Wraps the allow-location layout, finding its views once and handing the text view in slot 2 to
 * the base class. The public constructor has mapBindings walk the root into a three-slot array,
 * and the private constructor uses that array. Slot 0 is the root, and slots 1 and 2 come from the
 * id table. Dirty state is a single bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class AllowLocationBinding extends LoadingTextBaseBinding {

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings,
   * even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public static  final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index in the bindings array, so the slot count of 3 passed to
    // mapBindings must exceed the highest index.
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.txtAllow, 2);
  }

  public AllowLocationBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private AllowLocationBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
