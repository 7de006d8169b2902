/*
 * Binds the splash screen layout by locating its views once through a static ID-to-slot table and
 * passing them to the base class. The layout declares no variables or expressions, so the dirty
 * flag records only whether the first rebind after construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class SplashLayoutBinding extends SettingsBaseBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root
     * layout and has no entry here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public SplashLayoutBinding(View root, DataBindingComponent component) {
        // Nine slots cover indices 0 to 8, the highest index used in the table.
        this(root, component, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private SplashLayoutBinding(View root, DataBindingComponent component, Object[] views) {
        // Passes the banner container (slot 7), the get-start text (5), the welcome-back text (4)
        // and the banner line view (6) in the order the base constructor declares them.
        super(component, root, (FrameLayout) views[7], (TextView) views[5], (TextView) views[4], (View) views[6]);
        this.dirtyFlags = -1L;
        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings first runs.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.animationView, 1);
        sparseIntArray.put(R.id.guideline, 2);
        sparseIntArray.put(R.id.txtAppName, 3);
        sparseIntArray.put(R.id.txtWelcomeBack, 4);
        sparseIntArray.put(R.id.txtGetStart, 5);
        sparseIntArray.put(R.id.viewLineBanner, 6);
        sparseIntArray.put(R.id.flBannerContainer, 7);
        sparseIntArray.put(R.id.shimmerBannerView, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing bindings only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
