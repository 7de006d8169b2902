/*
 * Binds a layout that is just a TextView. mapBindings gets one slot and no id table, so slot 0 is
 * the root itself, which is passed up as text with its tag cleared. invalidateAll then marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyItemBinding extends TextOnlyBinding  {

    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return Boolean.TRUE;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Boolean.FALSE unboxes to false, because no observable fields are tracked, matching the 0
        // passed to the base.
        return Boolean.FALSE;
    }

    public TextOnlyItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private TextOnlyItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView)bindings[0]);
        this.text.setTag((Object)null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) { this.dirtyFlags = 0L; }
    }
}
