/*
 * Binds a daily forecast row to typed view fields. The public constructor scans the inflated view
 * once with mapBindings, which fills a ten-slot array using the viewIds table. The private
 * constructor then casts those slots into the base class fields. Binding has no variables to read,
 * so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

public final class DailyItemBinding extends ItemBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray viewIds;

    public DailyItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Slot 0 is the root LinearLayout and slots 1 to 9 are the ids listed in viewIds, so the
        // size must stay at 10 if an entry is added or removed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without being stored, so callers always get true.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty stays nonzero, and hasPendingBindings stays true, until executeBindings resets
            // it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DailyItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order; for example, slot 4 (frTemperature) is the first
        // view passed to the base class.
        super(dataBindingComponent, view, (FrameLayout) objArr[4], (ImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[1], (TextView) objArr[9], (View) objArr[8], (CardView) objArr[5], (View) objArr[6]);

        mDirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);

        // The -1 set above is replaced by 1 here, and a rebind is scheduled for the freshly mapped
        // views.
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtDate, 1);
        viewIds.put(R.id.imgDailyWeatherStatus, 2);
        viewIds.put(R.id.txtDailyTempMax, 3);
        viewIds.put(R.id.frTemperature, 4);
        viewIds.put(R.id.viewTempBackground, 5);
        viewIds.put(R.id.viewTempCurrent, 6);
        viewIds.put(R.id.txtDailyTempMin, 7);
        viewIds.put(R.id.viewPop, 8);
        viewIds.put(R.id.txtPop, 9);
    }
}
