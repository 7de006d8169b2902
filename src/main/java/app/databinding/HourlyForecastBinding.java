/*
 * Binds the hourly forecast screen, whose layout includes a toolbar layout with its own nested
 * binding. Every call to invalidate, execute, pend or set a lifecycle owner is forwarded to that
 * toolbar binding, so both stay in step. Change notices from the toolbar arrive through local
 * field 0 and set bit 0x1. invalidateAll sets bit 0x2 for this binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;

public final class HourlyForecastBinding extends HourlyBindingBase {
    public static final IncludedLayouts includedLayouts;
    public long mDirtyFlags;
    public static final SparseIntArray viewIds;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included toolbar is bound straight after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is only asked when this binding itself has no pending bits.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding.
                return toolbar(
                    (ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean toolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 marks a change here; other field ids return false and set no flag.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public HourlyForecastBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: 0 is the root, 1 the container, 2 an optional view, 3 the toolbar include,
        // and 4 rvHour.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIds));
    }

    private HourlyForecastBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (RecyclerView) objArr[4], (ToolbarBinding) objArr[3]);

        mDirtyFlags = -1L;

        container.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        Object childObj = objArr[2];
        // Slot 2 can be null when the layout has no view for it, so its tag is cleared only when
        // present.
        if (childObj != null) {
            ((View) childObj).setTag(null);
        }
        // Links the toolbar to this binding, so the toolbar's change notices reach onFieldChange.
        setContainedBinding(toolbar);
        setRootTag(view);

        invalidateAll();
    }

    static {
        includedLayouts = new IncludedLayouts(5);
        // The include sits under view index 0 and fills slot 3 with the binding of layout_toolbar.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvHour, 4);
    }
}
