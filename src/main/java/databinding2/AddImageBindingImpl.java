/*
 * Binds a FrameLayout root that holds one ImageView, exposed as imgAdd through ImageBinding. The
 * constructor collects the views into an array, hands one of them to the base class, clears the
 * root's tag and asks for a first binding pass. The layout has no variables or observed fields, so
 * that pass only clears the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class AddImageBindingImpl extends ImageBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout frameRoot;

    static {
        sViewIds.put(R.id.imgAdd, 1);
    }

    public AddImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 2 slots: slot 0 is the root and slot 1 is the view whose id sViewIds maps
        // to 1, imgAdd.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private AddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first executeBindings pass gets
        // scheduled.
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
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings sets the flag
            // back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
