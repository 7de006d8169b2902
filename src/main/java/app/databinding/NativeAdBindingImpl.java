/*
 * Concrete ShimmerBinding whose root view is the ShimmerFrameLayout: mapBindings locates eight
 * id-mapped views in slots 1–8, but only slot 0 becomes a field, and a single dirty bit tracks
 * pending rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.accurate.weather.forecast.weather.live.R;

public final class NativeAdBindingImpl extends ShimmerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1–8 plus the root slot give the count of 9 passed to mapBindings; another id would
    // need slot 9 and a count of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.txt_ad, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_body, 4);
    sViewsWithIds.put(R.id.ad_media, 5);
    sViewsWithIds.put(R.id.linearLayout3, 6);
    sViewsWithIds.put(R.id.ad_call_to_sub, 7);
    sViewsWithIds.put(R.id.ad_call_to_action, 8);
  }

  public NativeAdBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // onFieldChange here never adds a bit, so within this class only invalidateAll makes
        // hasPendingBindings true again after executeBindings clears the flag.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
