/*
 * Binds a favourite city row: mapBindings collects the root and four text views into a five-slot
 * array, the constructor passes them to CityItemBaseBinding, and a synchronized dirty flag tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class FavoriteCityItemBinding extends CityItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4 in order; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.txtCity, 1);
        sViewsWithIds.put(R.id.txtCountry, 2);
        sViewsWithIds.put(R.id.txtAddFavorite, 3);
        sViewsWithIds.put(R.id.txtDeleteFavorite, 4);
    }
    public FavoriteCityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private FavoriteCityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 3 (txtAddFavorite) comes first, then
        // city in slot 1, country in slot 2 and slot 4.
        super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
            // Pending until executeBindings resets the flag to zero.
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
            // Clearing the flag is the whole rebind; no view text is set here.
            mDirtyFlags = 0;
        }
    }
}
