/*
 * Binds a loading dialog layout to DialogBinding, whose constructor receives only the binding
 * component and the root. A synchronized dirty flag records whether executeBindings is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

import databinding2.DialogBinding;

public final class LoadingBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the ConstraintLayout root, found by tag; these two ids fill slots 1 and 2 of
        // the three-slot array.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.txtLoading, 2);
    }
    public LoadingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so the root can be untagged after the base binding is set up.
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag, which must come after the line above clears that
        // tag.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than back to -1; any nonzero value marks a rebind as pending.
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
            // Zero means nothing is pending, so hasPendingBindings returns false after this.
            mDirtyFlags = 0;
        }
    }
}
