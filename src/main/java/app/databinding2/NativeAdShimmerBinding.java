/*
 * Concrete binding for a shimmer placeholder layout: the public constructor collects the root and
 * four child views by id into a five-slot array and hands the root to ShimmerContainerBinding. It
 * declares no variables and observes nothing, so dirtyFlags is the only state, set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.ShimmerContainerBinding;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdShimmerBinding extends ShimmerContainerBinding {
    // Maps view ids to binding indexes.
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.native_ad_icon_load, 1);
        idToIndex.put(R.id.native_ad_title, 2);
        idToIndex.put(R.id.native_ad_sponsored_label_load, 3);
        idToIndex.put(R.id.ad_choices_container_load, 4);
    }

    /**
     * Starts at -1 so the binding already reports pending work before invalidateAll first runs.
     */
    public long dirtyFlags = -1;

    public NativeAdShimmerBinding(final View root, final DataBindingComponent bindingComponent) {
        // Five slots: index 0 is the root, and indexes 1 to 4 come from idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private NativeAdShimmerBinding(final Object bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        final LinearLayout adChoicesContainer = (LinearLayout) bindings[4];
        final ImageView nativeAdIcon = (ImageView) bindings[1];
        final TextView sponsoredLabel = (TextView) bindings[3];
        final TextView nativeAdTitle = (TextView) bindings[2];
        ((ShimmerFrameLayout) super.rootLayout).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers take.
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
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }
}
