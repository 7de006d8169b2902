/*
 * Binding for a language row whose root ConstraintLayout is handed to the shimmer container base
 * class, with four more views found by id and placed in slots 1 to 4. The constructor maps five
 * slots, clears the root tag, registers itself on the root and requests a first rebind. No data is
 * bound afterwards: executeBindings only clears the dirty flag.
 */
package app.databinding;

public final class LanguageItemBinding extends app.databinding.ShimmerContainerBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgIconLanguage, 1);

        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtInternationalLanguage, 2);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtNationalLanguage, 3);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgSelect, 4);
    }

    public long dirtyFlags = -1L;

    public LanguageItemBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 5 covers slot 0 for the root plus the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                Object[] bindings) {
        super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]));
        android.widget.ImageView imgIconLanguage = ((android.widget.ImageView) bindings[1]);

        android.widget.ImageView imgSelect = ((android.widget.ImageView) bindings[4]);

        android.widget.TextView txtInternationalLanguage = ((android.widget.TextView) bindings[2]);

        android.widget.TextView txtNationalLanguage = ((android.widget.TextView) bindings[3]);

        ((androidx.constraintlayout.widget.ConstraintLayout) this.rootLayout).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The binding is marked dirty before the rebind is scheduled, so hasPendingBindings
        // reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that writers use, so a reset made by executeBindings
        // on another thread is visible here.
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
