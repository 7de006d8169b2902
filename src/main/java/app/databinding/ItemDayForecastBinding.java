/*
 * Binds one day forecast item laid out in a card. The constructor maps the view tree into five
 * slots and passes four of them to the base class. A single dirty bit marks pending work, and
 * there are no variables or observed fields, so executing the bindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public final class ItemDayForecastBinding extends DayForecastItemBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.imgBackground, 1);
        // Slot 0 is kept for the root card, so the child views start at slot 1.
        ItemDayForecastBinding.VIEW_ID_MAP.put(R.id.txtDayOfMonth, 2);
        ItemDayForecastBinding.VIEW_ID_MAP.put(R.id.txtDayOfWeek, 3);
        ItemDayForecastBinding.VIEW_ID_MAP.put(R.id.imgWeather, 4);
    }

    public ItemDayForecastBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Five slots, with null for the includes because this layout has none.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemDayForecastBinding.VIEW_ID_MAP));
    }

    private ItemDayForecastBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot order differs from the parameter order: imgWeather is in slot 4 but is passed
        // second.
        super(dataBindingComponent, view, (ImageView)array[1], (ImageView)array[4], (TextView)array[2], (TextView)array[3]);
        ((CardView)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
