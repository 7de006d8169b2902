/*
 * Binds a rate-us dialog layout with a ConstraintLayout root. Seven ids are mapped into an
 * eight-slot array, but DialogBinding keeps none of the views. Construction clears the root tag,
 * registers the binding on the root and queues a pass that only resets the dirty flag.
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

public final class RateUsDialogBindingImpl extends DialogBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * -1 marks the binding dirty from construction.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.imgSmile, 1);
        sViewIds.put(R.id.txtContent, 2);
        sViewIds.put(R.id.rating, 3);
        sViewIds.put(R.id.textView, 4);
        // This id is read from a library's R class rather than the app's, and it is mapped into
        // slot 5 like the others.
        sViewIds.put(com.applovin.mediation.R.id.imageView, 5);
        sViewIds.put(R.id.btnRate, 6);
        sViewIds.put(R.id.btnClose, 7);
    }

    public RateUsDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 8 slots: the root at 0 and the seven ids at 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private RateUsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears mDirtyFlags to 0.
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
        // Returns true whatever the id, without storing the value.
        return true;
    }

    public void executeBindings() {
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
        // Nothing is observed, so this is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
