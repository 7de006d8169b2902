/*
 * Binds the units settings card. Five radio groups, with ids for temperature, wind speed,
 * pressure, rain and distance, are each followed by their buttons in an 18-slot array, with the
 * card as slot 0. The constructor passes all seventeen mapped views to the base class in the base
 * constructor's parameter order, not in slot order. Nothing is observed, so the only state is the
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class UnitsSettingBinding extends UnitsSettingBaseBinding {

  public long mDirtyFlags = -1L;

  public static  final SparseIntArray sViewsWithIds;
  static {
    // The groups take slots 1, 4, 8, 12 and 15, each followed by its own buttons. Adding a view
    // means extending this table and raising the slot count of 18 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rgTemperatureUnits, 1);
    sViewsWithIds.put(R.id.rdTemperatureF, 2);
    sViewsWithIds.put(R.id.rdTemperatureC, 3);
    sViewsWithIds.put(R.id.rgWindSpeedUnits, 4);
    sViewsWithIds.put(R.id.rdWindSpeedMiH, 5);
    sViewsWithIds.put(R.id.rdWindSpeedKmH, 6);
    sViewsWithIds.put(R.id.rdWindSpeedMS, 7);
    sViewsWithIds.put(R.id.rgPressureUnits, 8);
    sViewsWithIds.put(R.id.rdPressureInches, 9);
    sViewsWithIds.put(R.id.rdPressureMm, 10);
    sViewsWithIds.put(R.id.rdPressureMbar, 11);
    sViewsWithIds.put(R.id.rgRainUnits, 12);
    sViewsWithIds.put(R.id.rdRainInches, 13);
    sViewsWithIds.put(R.id.rdRainMm, 14);
    sViewsWithIds.put(R.id.rgDistanceUnits, 15);
    sViewsWithIds.put(R.id.rdDistanceMiles, 16);
    sViewsWithIds.put(R.id.rdDistanceKlm, 17);
  }

  public UnitsSettingBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private UnitsSettingBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the base constructor's order: the first is slot 17 (rdDistanceKlm) and the
    // last is slot 4 (rgWindSpeedUnits), so reordering either side silently swaps views.
    super(bindingComponent, root
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[15]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioGroup) bindings[4]
        );
    ((CardView) bindings[0]).setTag(null);
    // setRootTag attaches this binding to the root view, so a lookup from that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this binding has no variables or children to track
        // separately.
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
