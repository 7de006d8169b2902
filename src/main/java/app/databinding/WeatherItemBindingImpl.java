/*
 * Concrete WeatherItemBinding: mapBindings finds three views by id in slots 1–3 and the
 * FrameLayout root in slot 0, the constructor casts them into fields, and a single dirty bit
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.weather.forecast.weather.live.R;

public final class WeatherItemBindingImpl extends WeatherItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes the constructor reads: txtTime 1, txtTemp 2,
    // imgWeather 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTime, 1);
    sViewsWithIds.put(R.id.txtTemp, 2);
    sViewsWithIds.put(R.id.imgWeather, 3);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public WeatherItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 4 is the root slot plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private WeatherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
