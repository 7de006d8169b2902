/*
 * Binds a layout whose root view is itself the TextView. No id table is needed, so the mapped
 * array holds only the root, which becomes textView. Construction clears that view's tag, stores
 * the binding on it and queues a pass that only clears the dirty flag.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBindingImpl extends TextBinding {
    /**
     * -1 means a pass is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    public TextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 1 slot and the id table is null, so only the root is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        // Clears the tag left on the view, and setRootTag then stores the binding on this same
        // view.
        this.textView.setTag(null);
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
        // Accepts any variable id and ignores the value.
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
        // No observed fields, so every change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
