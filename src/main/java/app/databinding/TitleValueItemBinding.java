/*
 * Binds a two-text row. mapBindings fills three slots: the ConstraintLayout root from its tag in
 * slot 0, and the title and value views by id in slots 1 and 2. Those two go to TitleValueBinding,
 * the root's tag is cleared, and a dirty-flag cycle runs with nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class TitleValueItemBinding extends TitleValueBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.txtTitle, 1);
        viewIdToIndex.put(R.id.txtValue, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleValueItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, viewIdToIndex));
    }

    /**
     * Takes the root before the component, the reverse of the public constructor, so callers must
     * keep that order.
     */
    private TitleValueItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 makes hasPendingBindings true until executeBindings resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
