/*
 * Binds an hourly forecast card. mapBindings fills an 11-slot array, with the CardView root in
 * slot 0 and the rest found by id. The private constructor hands those views to
 * HourForecastBaseBinding, clears the root's tag and starts a dirty-flag cycle that never
 * evaluates expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class HourForecastBinding extends HourForecastBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    static {
        // Slot 0 has no entry because the root is matched by its binding tag rather than an id;
        // the size 11 in the constructor covers slots 0 to 10.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.clHourForecast, 1);
        viewIdToIndex.put(R.id.linearLayout8, 2);
        viewIdToIndex.put(R.id.imgWeather, 3);
        viewIdToIndex.put(R.id.txtHour, 4);
        viewIdToIndex.put(R.id.txtFeelLike, 5);
        viewIdToIndex.put(R.id.imgExpand, 6);
        viewIdToIndex.put(R.id.view9, 7);
        viewIdToIndex.put(R.id.txtPrecipitation, 8);
        viewIdToIndex.put(R.id.txtHumidity, 9);
        viewIdToIndex.put(R.id.txtVisibilityValue, 10);
    }

    public HourForecastBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, null, viewIdToIndex));
    }

    private HourForecastBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 5 comes before slot 4 and slot 9 before slot 8, so any change to the table means
        // rechecking each position here.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (View) bindings[7]);
        cardRoot.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
