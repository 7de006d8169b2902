/*
 * Declares the data-binding base of one day cell in Home's horizontal 7-day list. A concrete
 * subclass supplies the date, icon, rain-chance text and marker, low and high texts, and the three
 * views that form the temperature-range bar, all through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a day of Home's 7-day list (item_daily_home_horizontal): date, icon, rain
 * chance, the day's low and high, and the temperature-range bar.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * frTemperature, viewTempBackground and viewTempCurrent together make up the range bar: a
     * FrameLayout, a CardView and a plain View.
     */
    public final FrameLayout frTemperature;
    public final ImageView imgDailyWeatherStatus;
    public final TextView txtDailyTempMax;
    public final TextView txtDailyTempMin;
    public final TextView txtDate;
    public final TextView txtPop;
    public final View viewPop;
    public final CardView viewTempBackground;
    public final View viewTempCurrent;

    /**
     * The high text is passed before the low one, both as TextView, so reversing them compiles but
     * shows the day's maximum as its minimum.
     */
    public ItemBindingBase(Object obj, View view, FrameLayout frTemperature, ImageView imgDailyWeatherStatus,
                           TextView txtDailyTempMax, TextView txtDailyTempMin, TextView txtDate, TextView txtPop,
                           View viewPop, CardView viewTempBackground, View viewTempCurrent) {
        // The 0 is the localFieldCount given to ViewDataBinding, so no observed-variable slots are
        // reserved.
        super(obj, view, 0);
        this.frTemperature = frTemperature;
        this.imgDailyWeatherStatus = imgDailyWeatherStatus;
        this.txtDailyTempMax = txtDailyTempMax;
        this.txtDailyTempMin = txtDailyTempMin;
        this.txtDate = txtDate;
        this.txtPop = txtPop;
        this.viewPop = viewPop;
        this.viewTempBackground = viewTempBackground;
        this.viewTempCurrent = viewTempCurrent;
    }
}
