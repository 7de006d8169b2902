/*
 * Binds the settings screen: the root includes a toolbar, and an inner layout includes units and
 * time-format sections. These three child bindings come out of a ten-slot view array, along with
 * five text views. Each child is registered as contained and receives every invalidateAll,
 * setLifecycleOwner and executeBindings call, and hasPendingBindings asks each one in turn. A
 * single flag word holds one bit per child change (0x1 units, 0x2 time format, 0x4 toolbar) plus
 * 0x8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class SettingsScreenBinding extends SettingsScreenBaseBinding {

  public long mDirtyFlags = -1L;

  public static  final ViewDataBinding.IncludedLayouts sIncludes;
  public static  final SparseIntArray sViewsWithIds;
  static {
    // Ten entries, the same slot count that mapBindings receives below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root in slot 0 includes the toolbar, whose root lands in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    // The inner layout in slot 1 includes two layouts. The arrays pair by position, so units lands
    // in slot 3 and time format in slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"layout_units_setting", "layout_time_format"},
        new int[] {3, 4},
        new int[] {R.layout.layout_units_setting, R.layout.layout_time_format});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtChangeLanguage, 5);
    sViewsWithIds.put(R.id.txtRate, 6);
    sViewsWithIds.put(R.id.txtPolicy, 7);
    sViewsWithIds.put(R.id.txtTerms, 8);
    sViewsWithIds.put(R.id.txtSubscription, 9);
  }

  public SettingsScreenBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SettingsScreenBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (TimeFormatBaseBinding) bindings[4]
        , (ImageTextBaseBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (UnitsSettingBaseBinding) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Registration routes each child's rebind requests through this binding and happens before
    // invalidateAll below, so those requests already reach this binding.
    setContainedBinding(this.timeFormatBinding);
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.unitsSettingBinding);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x2 and returns true only for field id 0; the return happens inside the lock, after the
   * bit is set.
   */
  public final boolean onTimeFormatChange(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  /**
   * Same pattern for the toolbar with bit 0x4; any non-zero field id is ignored and returns false.
   */
  public final boolean onToolbarChange(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier change bits are dropped and 0x8 alone keeps
        // the binding pending; for example, flags of 0x3 become 0x8.
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    unitsSettingBinding.invalidateAll();
    timeFormatBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in the order toolbar, units, time format, and the first one with
    // pending work ends the search.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (unitsSettingBinding.hasPendingBindings()) {
        return true;
    }
    if (timeFormatBinding.hasPendingBindings()) {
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
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    unitsSettingBinding.setLifecycleOwner(lifecycleOwner);
    timeFormatBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the units section, 1 the time format and 2 the toolbar. For example, local id
    // 1 with field id 0 sets 0x2 and returns true.
    switch (localFieldId) {
        case 0 :
            // the included units binding changed as a whole
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onTimeFormatChange(fieldId);
        case 2 :
            return onToolbarChange(fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared before the children run, so changes raised while they execute stay pending for
        // the next pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    ViewDataBinding.executeBindingsOn(unitsSettingBinding);
    ViewDataBinding.executeBindingsOn(timeFormatBinding);
  }
}
