/*
 * Binds the language screen's layout, which holds a root constraint layout, an included toolbar
 * layout with its own binding, and a recycler view. The public constructor collects these views
 * into a three-slot array and passes them to the base class. The long dirtyFlags field tracks
 * pending work: invalidateAll sets bit 2, a change reported by the toolbar sets bit 1, and
 * executeBindings clears the bits and then runs the toolbar's own bindings. The binding declares
 * no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;

public final class ActivityLanguageBinding extends ActivityLanguageBindingBase {
    public ActivityLanguageBinding(View contentView, DataBindingComponent component) {
        // mapBindings walks the view tree into an array of 3 slots; INCLUDES and VIEW_ID_MAP
        // decide the slot for each view: 0 is the root, 1 is the toolbar binding and 2 is the
        // recycler view.
        this(
                component,
                contentView,
                ViewDataBinding.mapBindings(
                        component,
                        contentView,
                        3,
                        ActivityLanguageBinding.INCLUDES,
                        ActivityLanguageBinding.VIEW_ID_MAP
                )
        );
    }

    private ActivityLanguageBinding(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] array
    ) {
        super(
                dataBindingComponent,
                view,
                (RecyclerView) array[2],
                (ImageTextBaseBinding) array[1]
        );
        // Every bit is set so the binding counts as dirty; invalidateAll below then replaces this
        // value with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange as
        // field index 0.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Three slots in total; the include at root index 0 puts the toolbar layout's binding into
        // slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        ActivityLanguageBinding.INCLUDES.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar}
        );
        VIEW_ID_MAP = new SparseIntArray();
        // Maps the recycler view id to slot 2, which matches the array[2] cast in the private
        // constructor.
        ActivityLanguageBinding.VIEW_ID_MAP.put(R.id.recycler_view_language, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar binding keeps its own pending state, so it has to be executed here or its
        // views would not be refreshed with this screen.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's flags are clear, so the result depends on whether the
        // toolbar still has work.
        if (!this.toolbarBinding.hasPendingBindings()) return false;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the toolbar as well, so a full rebind covers the included layout.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int index,
            Object synthetic,
            final int n
    ) {
        boolean changed = false;
        // Only field 0, the toolbar, is observed; any other index reports no change.
        if (index != 0) {
            return false;
        }
        ImageTextBaseBinding toolbar = (ImageTextBaseBinding) synthetic;
        // Only change id 0 sets bit 1; any other id leaves the flags as they are and returns
        // false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar follows the same lifecycle as this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // No variables exist here; any id is accepted and true is returned without storing
        // anything.
        return true;
    }
}
