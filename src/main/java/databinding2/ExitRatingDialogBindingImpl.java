/*
 * Binds an exit-rating dialog layout with a LinearLayout root. The views are located through
 * sViewIds, but none is kept in a field, because DialogBinding declares no view fields. The
 * binding carries no data: its passes only toggle the dirty flag, and callers look up the views
 * themselves.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class ExitRatingDialogBindingImpl extends DialogBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * -1 means dirty from the start, so the first hasPendingBindings call returns true.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.imgEmotion, 1);
        sViewIds.put(R.id.txtTitle, 2);
        sViewIds.put(R.id.txtMessage, 3);
        sViewIds.put(R.id.imgStarOne, 4);
        sViewIds.put(R.id.imgStarTwo, 5);
        sViewIds.put(R.id.imgStarThree, 6);
        sViewIds.put(R.id.imgStarFour, 7);
        sViewIds.put(R.id.imgStarFive, 8);
        sViewIds.put(R.id.textView5, 9);
        sViewIds.put(R.id.imgDirection, 10);
        sViewIds.put(R.id.btnRate, 11);
        sViewIds.put(R.id.btnCancel, 12);
    }

    public ExitRatingDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 13 slots: the root at 0 and the twelve listed ids at 1 through 12. Only
        // slot 0 is used after construction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private ExitRatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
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
        // Returns true for every id, even though this layout declares no variables, so callers
        // never see a variable rejected.
        return true;
    }

    /**
     * No expressions are bound, so a pass only marks the binding clean.
     */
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

    /**
     * No observed fields exist, so this always returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
