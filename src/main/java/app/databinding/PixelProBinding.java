/*
 * Binds a layout whose root is a FrameLayout: it passes an inner container, an ad frame, the root
 * itself and an optional shimmer loading layout to BannerBinding, then clears mapping tags and
 * tags the root with this binding. A synchronized dirty flag tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class PixelProBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry; the root and the ad frame are found by tag.
        sViewsWithIds.put(R.id.icShimmerLoading, 2);
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.imgPixelPro, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
    }
    public PixelProBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private PixelProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the third view argument, after slot 3 and slot 1.
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , bindAds((Object) bindings[2])
        );
        this.frAds.setTag(null);
        this.rootFrame.setTag(null);
        // Runs after every setTag(null) call, so no later line can erase the binding stored in the
        // root's tag.
        setRootTag(root);
        // Sets the flag to 1 and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the ad frame, and ids 2 through 6.
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    }
    /**
     * Returns null when slot 2 is empty; otherwise the included shimmer layout is bound.
     */
    private static LayoutLoadingNativeOnBoardingFullScreenBinding bindAds(Object viewRoot) {
        if (viewRoot == null) {
            return null;
        }
        return LayoutLoadingNativeOnBoardingFullScreenBinding.bind((View) viewRoot);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings sets the flag to zero.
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
            // Clearing the flag is all a rebind does; no view values change.
            mDirtyFlags = 0;
        }
    }
}
