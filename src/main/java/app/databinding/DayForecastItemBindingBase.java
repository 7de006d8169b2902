/*
 * Base binding for a day forecast item, holding its background and weather images and the
 * day-of-month and day-of-week texts; it declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DayForecastItemBindingBase extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imgBackground;
    public final ImageView imgWeather;
    public final TextView txtDayOfMonth;
    public final TextView txtDayOfWeek;

    static {
        DEFAULT_VALUE = 0;
    }

    public DayForecastItemBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        // The 0 means no local fields are observed, so subclasses get no field-change callbacks.
        super(obj, view, 0);
        this.imgBackground = imageView;
        this.imgWeather = imageView2;
        this.txtDayOfMonth = textView;
        this.txtDayOfWeek = textView2;
    }
}
