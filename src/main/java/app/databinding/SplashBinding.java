/*
 * Binds the splash layout into a 6-slot array: the animation, note and progress views by id, and
 * the root, banner frame and ad view by tag. Only the banner frame and the animation view are
 * kept, through LottieAnimationBindingBase. The rest is a dirty-flag cycle with no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;

public final class SplashBinding extends LottieAnimationBindingBase {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Boolean.TRUE unboxes to true, so any id is accepted and nothing is stored.
        return Boolean.TRUE;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.lavIconSplash, 3);
        viewIdToIndex.put(R.id.txtNote, 4);
        viewIdToIndex.put(R.id.pgLinearLoading, 5);
    }

    public SplashBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIdToIndex));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (FrameLayout)bindings[1], (LottieAnimationView)bindings[3]);
        this.flBanner.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        Object adView = bindings[2];
        // Slot 2 is null when the layout lacks that view, so binding is skipped rather than
        // passing null to DataBindingUtil.bind.
        if (adView != null) {
            DataBindingUtil.bind((View)adView);
        }

        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 1L; }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) { this.dirtyFlags = 0L; }
    }
}
