/*
 * Binds the permission-request layout. mapBindings fills an eight-slot array, and the constructor
 * hands a frame layout and three text views to the base class. It also binds the view in slot 2
 * separately when one is present. A single dirty bit drives invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class PermissionRequestBinding extends DetailTextBaseBinding {

  public long mDirtyFlags = -1L;

  public static  final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 3 through 7. Slots 1 and 2 are absent from this table, so they are
    // filled only from view tags in the layout.
    sViewsWithIds.put(R.id.imgBanner, 3);
    sViewsWithIds.put(R.id.tvHeaderRequest, 4);
    sViewsWithIds.put(R.id.tvContentRequest, 5);
    sViewsWithIds.put(R.id.tvAllow, 6);
    sViewsWithIds.put(R.id.tvNotAllow, 7);
  }

  public PermissionRequestBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PermissionRequestBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Once the array is built, the tags on the container and root views are cleared; the root then
    // gets this binding through setRootTag.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The slot-2 view is bound only if mapBindings found it, and the resulting binding is not
    // kept.
    Object includedView = bindings[2];
    if (includedView != null) {
        androidx.databinding.DataBindingUtil.bind((View) includedView);
    }
    setRootTag(root);
    // Called last, after every field is assigned, so the rebind it requests sees a fully built
    // binding.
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
    // Nothing is written to the views; the pass only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
