/*
 * Binding for a layout made of a single TextView, which is also slot 0 and the root handed to the
 * base class. The constructor maps one slot with no id table and no includes, clears the text
 * view's tag, links the binding to the root and schedules a rebind. executeBindings later only
 * clears the dirty flag.
 */
package app.databinding;

public final class SingleTextBinding extends app.databinding.BaseSingleTextBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id table: the only view reached is the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        super(bindingComponent, root, ((android.widget.TextView) bindings[0]));

        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
