/*
 * Concrete binding for the activity layout: it maps the root ConstraintLayout and the navHost
 * container into a two-slot array, then marks itself dirty and asks for a rebind. With no
 * variables or observed fields, executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.accurate.weather.forecast.weather.live.R;

public final class NavHostLayoutBinding extends BaseDataBinding {
    // Maps view ids to binding indexes.
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.navHost, 1);
    }

    public long dirtyFlags = -1;

    public NavHostLayoutBinding(final View root, final DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Two slots: index 0 is the root and index 1 the view with id navHost.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, idToIndex);
        final FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // this is the root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever treated as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        return true;
    }
}
