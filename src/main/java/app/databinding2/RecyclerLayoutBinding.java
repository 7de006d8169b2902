/*
 * Concrete binding for the list layout: it collects the root and seven id-mapped views into an
 * eight-slot array and passes seven of them to ContentLayoutBinding. The title text view at index
 * 4 is read but kept in no field. It holds no variables, and dirtyFlags alone tracks whether a
 * rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;
import com.talroza.elrino.languageopen.language.widget.LabeledSwitch;

public final class RecyclerLayoutBinding extends ContentLayoutBinding {
    // Maps view ids to binding indexes.
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.flToolbar, 1);
        idToIndex.put(R.id.recyclerView, 2);
        idToIndex.put(R.id.cltRequestRepeat, 3);
        idToIndex.put(R.id.txtTitleRequest, 4);
        idToIndex.put(R.id.lSwitchAccess, 5);
        idToIndex.put(R.id.layoutAdNative, 6);
        idToIndex.put(R.id.flShimmerNative, 7);
    }

    public long dirtyFlags = -1;

    public RecyclerLayoutBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idToIndex));
    }

    private RecyclerLayoutBinding(final Object bindingComponent, final View root, Object[] bindings) {
        // Slots follow idToIndex: 3 is cltRequestRepeat, 0 the root as cltRoot, 7 flShimmerNative,
        // 1 flToolbar, 5 lSwitchAccess, 6 layoutAdNative and 2 recyclerView, matching the parent's
        // parameter order.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[7], (FrameLayout) bindings[1], (LabeledSwitch) bindings[5],
                (FrameLayout) bindings[6], (RecyclerView) bindings[2]);
        final TextView txtTxtTitleRequest = (TextView) bindings[4];
        // Clears the plain tag on the root view before setRootTag stores this binding against it.
        this.cltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        return true;
    }
}
