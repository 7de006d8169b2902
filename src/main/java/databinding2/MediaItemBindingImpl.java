/*
 * Binds a media-item layout with a ConstraintLayout root holding two ImageViews. It maps ids 1 and
 * 2 into a three-slot array, passes those two slots to MediaItemBinding, clears the root tag and
 * queues the first pass. That pass only clears the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class MediaItemBindingImpl extends MediaItemBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.imgMedia, 1);
        sViewIds.put(R.id.imgRemoveMedia, 2);
    }

    public MediaItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root at 0, imgMedia at 1 and imgRemoveMedia at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewIds: 1 is the media image and 2 is the remove button.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be found from the view.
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
        // Returns true for any variable id.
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
        // No observed fields, so the result is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
