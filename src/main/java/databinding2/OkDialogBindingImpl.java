/*
 * Binds a simple OK dialog layout with a ConstraintLayout root. Three ids are located, but
 * DialogBinding keeps none of them. Construction clears the root tag, registers the binding on the
 * root and schedules a pass that only resets the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class OkDialogBindingImpl extends DialogBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding stays pending until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.imageView3, 1);
        sViewIds.put(R.id.textView6, 2);
        sViewIds.put(R.id.btnOk, 3);
    }

    public OkDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 4 slots: the root at 0 and the three ids listed above at 1 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private OkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Without this call, the binding could not be retrieved from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted and ignored.
        return true;
    }

    public void executeBindings() {
        // Only marks the binding clean, because no expressions exist.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this returns false for every id.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
