/*
 * Declares the data-binding base of one row in the 48-hour list. A concrete subclass passes the
 * row's container, card, weather icon, five value texts and a plain divider-like View into the
 * constructor, and the data-binding root is handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one 48-hour row (view_item_hour_forecase).
 */
public abstract class HourForecastBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clHourForecast;
    public final CardView cardRoot;
    public final ImageView imgWeather;
    public final TextView txtFeelLike;
    public final TextView txtHour;
    public final TextView txtHumidity;
    public final TextView txtPrecipitation;
    public final TextView txtVisibilityValue;
    /**
     * Typed as a plain View, so only View methods such as visibility apply to it.
     */
    public final View view9;

    /**
     * The five TextViews come in the order feels-like, hour, humidity, precipitation, visibility.
     * A swap compiles but shows a value under the wrong heading.
     */
    public HourForecastBaseBinding(Object bindingComponent, View root, ConstraintLayout clHourForecast, CardView cardRoot,
                                   ImageView imgWeather, TextView txtFeelLike, TextView txtHour, TextView txtHumidity,
                                   TextView txtPrecipitation, TextView txtVisibilityValue, View view9) {
        // A localFieldCount of 0 means no observed-variable slots.
        super(bindingComponent, root, 0);
        this.clHourForecast = clHourForecast;
        this.cardRoot = cardRoot;
        this.imgWeather = imgWeather;
        this.txtFeelLike = txtFeelLike;
        this.txtHour = txtHour;
        this.txtHumidity = txtHumidity;
        this.txtPrecipitation = txtPrecipitation;
        this.txtVisibilityValue = txtVisibilityValue;
        this.view9 = view9;
    }
}
