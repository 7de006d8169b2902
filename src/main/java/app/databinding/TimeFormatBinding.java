/*
 * Binds a time format card: mapBindings collects the card root and four id-bearing views into five
 * slots, the two radio buttons and a separator go to TimeFormatBaseBinding, and a synchronized
 * dirty flag tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class TimeFormatBinding extends TimeFormatBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdFormat12h, 1);
        // view2 is the separator in slot 2, between the radio buttons' slots 1 and 4.
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.rdFormat24h, 4);
    }
    public TimeFormatBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private TimeFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the 12-hour button, slot 4 the 24-hour one and slot 2 the separator, in the
        // base constructor's order.
        super(bindingComponent, root
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[4]
        , (android.view.View) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        // Comes after the CardView root's tag is cleared, so the root keeps this binding as its
        // tag.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
