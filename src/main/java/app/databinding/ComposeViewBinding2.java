/*
 * Binds a layout whose root view is itself a ComposeView, with no variables or expressions, so its
 * binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeViewBinding2 extends ComposeViewBinding {

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to bit 0x1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ComposeViewBinding2(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table: slot 0 is the root, cast to ComposeView, so a root of another
        // type throws ClassCastException.
        super(
                bindingComponent,
                root,
                (ComposeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.composeView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flag is what makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
