/*
 * Binds the tutorial screen layout: mapBindings fills 28 slots from tagged views, id-mapped views
 * and one included loading layout, and the constructor hands them to TutorialBindingBase, wrapping
 * each widget placeholder in its own view binding. The included loading binding is a child whose
 * state is folded into this one: invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to it, and its changes can set dirty bit 0x1. Bit 0x2 marks the screen itself as
 * needing a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.accurate.weather.forecast.weather.live.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TutorialBinding extends TutorialBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 28 slots: tagged views fill 0 to 5 and 20, the included layout's binding fills 21, and
        // id-mapped views fill 6 to 19 and 22 to 27.
        includes = new ViewDataBinding.IncludedLayouts(28);
        // The layout named here is included inside the view in slot 3, and its binding is stored
        // in slot 21.
        includes.setIncludes(3,
                new String[]{"loading_native_widget_new_medium"},
                new int[]{21},
                new int[]{R.layout.loading_native_widget_new_medium});

        viewsWithIds = new SparseIntArray();
        // Each id maps to a slot number; the widget slots 6 to 19 are later wrapped by the
        // matching nested binding, for example viewWidget13 in slot 13 becomes an
        // ItemSubtitleBinding.
        viewsWithIds.put(R.id.viewWidget1, 6);
        viewsWithIds.put(R.id.viewWidget2, 7);
        viewsWithIds.put(R.id.viewWidget3, 8);
        viewsWithIds.put(R.id.viewWidget4, 9);
        viewsWithIds.put(R.id.viewWidget5, 10);
        viewsWithIds.put(R.id.viewWidget6, 11);
        viewsWithIds.put(R.id.viewWidget7, 12);
        viewsWithIds.put(R.id.viewWidget13, 13);
        viewsWithIds.put(R.id.viewWidget8, 14);
        viewsWithIds.put(R.id.viewWidget9, 15);
        viewsWithIds.put(R.id.viewWidget10, 16);
        viewsWithIds.put(R.id.viewWidget11, 17);
        viewsWithIds.put(R.id.viewWidget14, 18);
        viewsWithIds.put(R.id.viewWidget12, 19);
        viewsWithIds.put(R.id.llToolbar, 22);
        viewsWithIds.put(R.id.imgBack, 23);
        viewsWithIds.put(R.id.txtDescription, 24);
        viewsWithIds.put(R.id.flAdsTop, 25);
        viewsWithIds.put(R.id.vSeparate, 26);
        viewsWithIds.put(R.id.frTut, 27);
    }
    public long mDirtyFlags = -1L;

    public TutorialBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each widget slot is bound only if its view exists in this layout, otherwise null is
        // passed; a present view whose own required children are missing makes that nested bind
        // throw.
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[25],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[27],
                (ImageView) bindings[23],
                (ShimmerBinding) bindings[21],
                (LinearLayout) bindings[3],
                (View) bindings[26],
                bindings[6] != null ? WeatherItemBinding2.bind((View) bindings[6]) : null,
                bindings[16] != null ? AdOrWeatherBinding.bindWeatherLayout((View) bindings[16]) : null,
                bindings[17] != null ? ForecastBinding.bind((View) bindings[17]) : null,
                bindings[19] != null ? ForecastBinding.bind((View) bindings[19]) : null,
                bindings[13] != null ? ItemSubtitleBinding.bind((View) bindings[13]) : null,
                bindings[18] != null ? ItemSubtitleBinding.bind((View) bindings[18]) : null,
                bindings[7] != null ? WeatherItemBinding3.bind((View) bindings[7]) : null,
                bindings[8] != null ? TemperatureItemBinding.bind((View) bindings[8]) : null,
                bindings[9] != null ? WeatherItemBinding3.bind((View) bindings[9]) : null,
                bindings[10] != null ? WeatherItemBinding2.bind((View) bindings[10]) : null,
                bindings[11] != null ? TemperatureItemBinding.bind((View) bindings[11]) : null,
                bindings[12] != null ? AdOrWeatherBinding.bindWeatherLayout((View) bindings[12]) : null,
                bindings[14] != null ? WeatherDetailBinding2.bind((View) bindings[14]) : null,
                bindings[15] != null ? WeatherDetailBinding2.bind((View) bindings[15]) : null);
        this.containerLayout.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        this.setContainedBinding(this.loadingWidgetBinding);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        if (bindings[20] != null) {
            // the shimmer placeholder is only type-checked, not kept
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[20];
        }
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is this binding's own flag; the included binding is invalidated too, so both
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        loadingWidgetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (loadingWidgetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        loadingWidgetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading binding; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingWidget((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingWidget(ShimmerBinding LoadingWidget, int fieldId) {
        // Only fieldId 0, the library's id for a change to all properties, marks bit 0x1 dirty;
        // other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(loadingWidgetBinding);
    }
    /* flag mapping
        flag 0 (0x1L): loadingWidget
        flag 1 (0x2L): null
    flag mapping end*/
}
