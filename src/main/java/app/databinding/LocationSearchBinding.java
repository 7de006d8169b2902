/*
 * Binds the location-search screen from a 21-slot view array built from the id table plus one
 * included toolbar layout, and passes the views to the base class. The toolbar is a child binding.
 * After handling this binding's own flag word, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. A change reported for local field 0
 * sets bit 0x1, while invalidateAll sets bit 0x2 instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class LocationSearchBinding extends SearchLocationBinding {

  /**
   * All bits are set at start; invalidateAll narrows the word to 0x2 and executeBindings zeroes
   * it.
   */
  public long mDirtyFlags = -1L;

  public static  final ViewDataBinding.IncludedLayouts sIncludes;
  public static  final SparseIntArray sViewsWithIds;
  static {
    // Sized 21 to match the slot count given to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // Declares that the view in slot 1 includes layout_toolbar, whose root lands in slot 4 and is
    // cast to the toolbar binding passed to the base class.
    sIncludes.setIncludes(1, 
        new String[] {"layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtSearchLocation, 5);
    sViewsWithIds.put(R.id.imgClearInput, 6);
    sViewsWithIds.put(R.id.linearLayout9, 7);
    sViewsWithIds.put(R.id.cvMyLocation, 8);
    sViewsWithIds.put(R.id.txtCity, 9);
    sViewsWithIds.put(R.id.txtCountry, 10);
    sViewsWithIds.put(R.id.imgWeather, 11);
    sViewsWithIds.put(R.id.txtTemp, 12);
    sViewsWithIds.put(R.id.flAllowLocation, 13);
    sViewsWithIds.put(R.id.txtAllowLocation, 14);
    sViewsWithIds.put(R.id.txtClearRecent, 15);
    sViewsWithIds.put(R.id.rvRecently, 16);
    sViewsWithIds.put(R.id.txtClearFavorite, 17);
    sViewsWithIds.put(R.id.rvFavorite, 18);
    sViewsWithIds.put(R.id.rvLocation, 19);
    sViewsWithIds.put(R.id.viewLoading, 20);
  }

  public LocationSearchBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LocationSearchBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (ImageTextBaseBinding) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[20]
        );
    this.flContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Slot 3 has no id-table entry or include declaration here, so it is filled only if a view in
    // the layout is tagged for it. bind runs only when that view was found, and its result is
    // discarded.
    Object includedView = bindings[3];
    if (includedView != null) {
        androidx.databinding.DataBindingUtil.bind((View) includedView);
    }
    // Registering the toolbar as contained ties it to this binding, so the toolbar's rebind
    // requests are routed through this one.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass, which ends in
    // executeBindings below, finds the toolbar dirty as well.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are zero; a pending toolbar alone is enough to
    // return true.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes the same lifecycle as this screen.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // the included toolbar binding changed as a whole
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child pass, so a change that arrives
        // meanwhile sets a fresh bit for the next pass instead of being wiped.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
