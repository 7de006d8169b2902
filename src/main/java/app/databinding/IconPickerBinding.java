/*
 * Binds a card of five icon items, each item view wrapped in its own SuggestionItemBinding, and
 * passes them to ForecastGroupBinding. mapBindings fills a seven-slot array, the constructor turns
 * slots 2 to 6 into item bindings, and the dirty flag is set by invalidateAll and cleared by
 * executeBindings under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;


public final class IconPickerBinding extends ForecastGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the card root and slot 1 the inner LinearLayout, both located by tag rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icDriver, 2);
        sViewsWithIds.put(R.id.icMedicine, 3);
        sViewsWithIds.put(R.id.icRun, 4);
        sViewsWithIds.put(R.id.icSport, 5);
        sViewsWithIds.put(R.id.icAirPlain, 6);
    }
    public IconPickerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private IconPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (icAirPlain) is the first argument and slots 2 to 5 follow, matching the base
        // constructor's order; a missing item becomes a null field rather than an error.
        super(bindingComponent, root
        , bindOptional(bindings[6])
        , bindOptional(bindings[2])
        , bindOptional(bindings[3])
        , bindOptional(bindings[4])
        , bindOptional(bindings[5])
        );
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Must follow clearing the CardView's tag, since the card is the root in slot 0 and
        // setRootTag writes this binding into that same tag.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    }
    /**
     * A missing view gives null instead of an exception. A present one is handed to
     * SuggestionItemBinding.bind.
     */
    private static SuggestionItemBinding bindOptional(Object viewRoot) {
        if (viewRoot == null) {
            return null;
        }
        View root = (View) viewRoot;
        return SuggestionItemBinding.bind(root);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Both the starting -1 and the 1 set by invalidateAll count as pending.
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
            mDirtyFlags = 0;
        }
    }
}
