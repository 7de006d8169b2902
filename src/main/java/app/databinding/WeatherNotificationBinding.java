/*
 * Binding for a weather notification card with a ConstraintLayout root and twenty id-mapped views
 * in slots 1 to 20. The constructor fills 21 slots and hands the warning frame, the close and
 * status images and ten text views to the base class. It casts the other seven views as locals,
 * then clears the root tag, registers itself on the root and schedules a rebind. No data is
 * written to the views: executeBindings only clears the dirty flag, and no field change is ever
 * reported.
 */
package app.databinding;

public final class WeatherNotificationBinding extends app.databinding.BaseWeatherNotificationBinding {

    /**
     * Each id gets its own slot from 1 to 20 with no gaps, so every slot except 0 matches exactly
     * one id here.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.tcTime, 1);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtDate, 2);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ctlNoti, 3);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgClose, 4);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgIconApp, 5);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.ctlContent, 6);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.flWarning, 7);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtWarning, 8);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtCountry, 9);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtDateTime, 10);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgWeatherStatus, 11);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTemperature, 12);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.llInformation, 13);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTitleAir, 14);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtAirQuality, 15);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTitlePrecipitation, 16);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtPrecipitation, 17);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTitleVisibility, 18);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtVisibility, 19);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtSeemore, 20);
    }

    public long dirtyFlags = -1L;

    public WeatherNotificationBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 slots: the root in slot 0 plus the twenty ids. The count must exceed the largest slot
        // value, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private WeatherNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                       Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The warning
        // frame from slot 7 comes first, then the close image from slot 4 and the status image
        // from slot 11, then ten text views.
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[7]), ((androidx.appcompat.widget.AppCompatImageView) bindings[4]), ((androidx.appcompat.widget.AppCompatImageView) bindings[11]), ((androidx.appcompat.widget.AppCompatTextView) bindings[15]), ((androidx.appcompat.widget.AppCompatTextView) bindings[9]), ((androidx.appcompat.widget.AppCompatTextView) bindings[17]), ((androidx.appcompat.widget.AppCompatTextView) bindings[20]), ((androidx.appcompat.widget.AppCompatTextView) bindings[12]), ((androidx.appcompat.widget.AppCompatTextView) bindings[14]), ((androidx.appcompat.widget.AppCompatTextView) bindings[16]), ((androidx.appcompat.widget.AppCompatTextView) bindings[18]), ((androidx.appcompat.widget.AppCompatTextView) bindings[19]), ((androidx.appcompat.widget.AppCompatTextView) bindings[8]));

        androidx.constraintlayout.widget.ConstraintLayout ctlContent = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);

        androidx.constraintlayout.widget.ConstraintLayout ctlNoti = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);

        androidx.appcompat.widget.AppCompatImageView imgIconApp = ((androidx.appcompat.widget.AppCompatImageView) bindings[5]);

        android.widget.LinearLayout llInformation = ((android.widget.LinearLayout) bindings[13]);

        // Both tcTime and txtDateTime must be TextClock views at their ids, while txtDate is an
        // AppCompatTextView; a view of a different type throws ClassCastException in this
        // constructor.
        android.widget.TextClock tcTime = ((android.widget.TextClock) bindings[1]);

        androidx.appcompat.widget.AppCompatTextView txtDate = ((androidx.appcompat.widget.AppCompatTextView) bindings[2]);

        android.widget.TextClock txtDateTime = ((android.widget.TextClock) bindings[10]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit, which on the first call replaces the all-ones value
                // from the field initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id and value; nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock; this method writes nothing to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
