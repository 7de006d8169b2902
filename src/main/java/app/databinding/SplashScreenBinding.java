/*
 * Binds a splash layout: mapBindings fills a seven-slot array from six ids plus the tagged root,
 * the banner container and line view go to SplashBaseBinding, and a synchronized dirty flag tracks
 * whether executeBindings is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class SplashScreenBinding extends SplashBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6 in this order; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.txtAppName, 2);
        sViewsWithIds.put(R.id.txtGoodBye, 3);
        sViewsWithIds.put(R.id.viewLineBanner, 4);
        sViewsWithIds.put(R.id.flBannerContainer, 5);
        sViewsWithIds.put(R.id.shimmerBannerView, 6);
    }
    public SplashScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (flBannerContainer) comes before slot 4 (viewLineBanner) to match the base
        // constructor.
        super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[5]
        , (android.view.View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must follow the root tag clear above, or the stored binding would be erased.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slot 0 through slot 6.
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, this 1 or the starting -1, makes hasPendingBindings return
                // true.
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Resets the flag; no values are written to views.
            mDirtyFlags = 0;
        }
    }
}
