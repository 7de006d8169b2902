/*
 * Binds the feedback layout with a ConstraintLayout root. It maps 13 ids into a 14-slot array and
 * picks six of the slots for the FeedbackBinding fields. No variables exist, so each binding pass
 * only clears the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;

public final class FeedbackBindingImpl extends FeedbackBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Initially -1, with all bits set, so the binding counts as pending until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.llToolbar, 1);
        sViewIds.put(R.id.imgBack, 2);
        sViewIds.put(R.id.ctlTitle, 3);
        sViewIds.put(R.id.imgFeedback, 4);
        sViewIds.put(R.id.txtTitle, 5);
        sViewIds.put(R.id.txtDescription, 6);
        sViewIds.put(R.id.ctlContent, 7);
        sViewIds.put(R.id.rvOptions, 8);
        sViewIds.put(R.id.edtFeedback, 9);
        sViewIds.put(R.id.ctlMedia, 10);
        sViewIds.put(R.id.rvMedia, 11);
        sViewIds.put(R.id.txtUpload, 12);
        // The indices here decide which array slot each view lands in, and the casts in the
        // constructor depend on them.
        sViewIds.put(R.id.txtSubmit, 13);
    }

    public FeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 14 slots: the root at 0 plus thirteen ids. Layout-only views such as
        // llToolbar or ctlContent are located but not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Each index matches the static block: 9 is edtFeedback, 2 is imgBack, 11 is rvMedia, 8 is
        // rvOptions, 13 is txtSubmit and 12 is txtUpload. Renumbering sViewIds without updating
        // these indices would cast or assign the wrong view.
        super(bindingComponent, root2, (EditText) bindings[9], (ImageView) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[8], (TextView) bindings[13], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root2);
        // Marks the binding dirty and requests a rebind, so the first pass is queued.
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
        // Accepts any id and value without storing them.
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
        // Nothing is observed, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
