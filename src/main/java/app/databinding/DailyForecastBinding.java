/*
 * Connects a daily-forecast screen's views to a generated data-binding base class and forwards
 * each binding step to seven included child bindings: one toolbar and six parameter layouts. The
 * constructor maps the view tree once into a 20-slot array, passes the typed slots to the base
 * class, registers the children and requests a first bind. A bitmask in mDirtyFlags, guarded by
 * the instance lock, records which observed fields changed. executeBindings clears that mask and
 * then runs the children. This class binds no values to its own views and keeps no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;

public final class DailyForecastBinding extends DailyForecastBindingBase  {

    /**
     * Describes the included layouts per container slot. Slot 1 holds the toolbar layout in slot
     * 5, and slot 2 holds six copies of one parameter layout in slots 6 to 11.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each paired with its slot in the
     * bindings array (12 to 19).
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bitmask. Bits 0x1 to 0x40 belong to local fields 0 to 6, and 0x80 marks a full
     * invalidation. It starts at -1 (every bit set) until the constructor's invalidateAll replaces
     * it with 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // 20 is the number of slots (0 to 19) and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {5}
            , new int[] {R.layout.layout_toolbar});
        // The same layout is included six times, and each slot becomes its own binding instance,
        // so the six slot numbers must stay distinct.
        sIncludes.setIncludes(2
            , new String[] {"layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters"}
            , new int[] {6, 7, 8, 9, 10, 11}
            , new int[] {R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDaily, 12);
        sViewsWithIds.put(R.id.linearLayout7, 13);
        sViewsWithIds.put(R.id.imgWeatherDay, 14);
        sViewsWithIds.put(R.id.txtTempDay, 15);
        sViewsWithIds.put(R.id.txtFeelLikeDay, 16);
        sViewsWithIds.put(R.id.imgWeatherNight, 17);
        sViewsWithIds.put(R.id.txtTempNight, 18);
        sViewsWithIds.put(R.id.txtFeelLikeNight, 19);
    }

    public DailyForecastBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns an array indexed by slot, with null where no
        // view matched.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base class
    private DailyForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slots 8, 7
        // and 6 come first. The six included layouts share one binding type, so a reordering here
        // would still compile and cast cleanly but attach the wrong layout to a field.
        super(bindingComponent, root,
                (TitleValueBinding) bindings[8],
                (FrameLayout) bindings[3],
                (TitleValueBinding) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[17],
                (TitleValueBinding) bindings[6],
                (RecyclerView) bindings[12],
                (ToolbarBinding) bindings[5],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[15],
                (TextView) bindings[18],
                (TitleValueBinding) bindings[11],
                (TitleValueBinding) bindings[10],
                (TitleValueBinding) bindings[9]);
        // Registering a child as contained lets this binding drive that child's rebinds.
        setContainedBinding(this.layoutClouds);
        // Tags that mapBindings read are cleared once mapping is done, so bound views carry no
        // leftover binding markers.
        this.flBanner.setTag(null);
        setContainedBinding(this.layoutHumidity);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Slot 4 is the only tagged view checked for null, because mapBindings leaves the slot
        // empty when no view in the inflated tree carries it.
        final Object childView = bindings[4];
        if (childView != null) {
            ((View) childView).setTag(null);
        }
        setContainedBinding(this.layoutRainfall);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutUvIndex);
        setContainedBinding(this.layoutWindGust);
        setContainedBinding(this.layoutWindSpeed);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first bind. Without this, nothing runs
        // until a field changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is shared with onFieldChange and executeBindings. Assigning 0x80 replaces any
        // per-field bits rather than adding to them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty state, so each must be invalidated separately. The
        // parent's mask does not cover them.
        this.layoutToolbar.invalidateAll();
        this.layoutRainfall.invalidateAll();
        this.layoutHumidity.invalidateAll();
        this.layoutClouds.invalidateAll();
        this.layoutWindSpeed.invalidateAll();
        this.layoutWindGust.invalidateAll();
        this.layoutUvIndex.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own mask is read under the lock. The children are then asked in
        // turn, and the first pending one ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.layoutRainfall.hasPendingBindings()) {
            return true;
        }
        if (this.layoutHumidity.hasPendingBindings()) {
            return true;
        }
        if (this.layoutClouds.hasPendingBindings()) {
            return true;
        }
        if (this.layoutWindSpeed.hasPendingBindings()) {
            return true;
        }
        if (this.layoutWindGust.hasPendingBindings()) {
            return true;
        }
        if (this.layoutUvIndex.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then every child receives the same owner, so
        // included layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutRainfall.setLifecycleOwner(lifecycleOwner);
        this.layoutHumidity.setLifecycleOwner(lifecycleOwner);
        this.layoutClouds.setLifecycleOwner(lifecycleOwner);
        this.layoutWindSpeed.setLifecycleOwner(lifecycleOwner);
        this.layoutWindGust.setLifecycleOwner(lifecycleOwner);
        this.layoutUvIndex.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of seven observed fields. Only fieldId 0 marks it dirty,
        // setting bit 1 << localFieldId: id 3 sets 0x8, and id 6 sets 0x40. Any other fieldId, or
        // a local id outside 0 to 6, returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeParameters1(fieldId);
            case 2 :
                return onChangeForecast2(fieldId);
            case 3 :
                return onChangeParameters3(fieldId);
            case 4 :
                return onChangeParameters4(fieldId);
            case 5 :
                return onChangeParameters5(fieldId);
            case 6 :
                return onChangeParameters6(fieldId);
        }
        return false;
    }
    /**
     * For example, fieldId 0 ORs in 0x2 and returns true, while fieldId 5 returns false with no
     * change. The five helpers below differ only in their bit.
     */
    public final boolean onChangeParameters1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeForecast2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameters3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameters4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameters5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameters6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared before the children run, so a change reported during this pass sets
        // a fresh bit and is handled by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included children are executed. No values are written to this layout's own
        // views.
        executeBindingsOn(this.layoutToolbar);
        executeBindingsOn(this.layoutRainfall);
        executeBindingsOn(this.layoutHumidity);
        executeBindingsOn(this.layoutClouds);
        executeBindingsOn(this.layoutWindSpeed);
        executeBindingsOn(this.layoutWindGust);
        executeBindingsOn(this.layoutUvIndex);
    }
}
