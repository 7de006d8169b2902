/*
 * Declares the data-binding base of the hour-details screen. It fixes the set and types of views
 * that a concrete subclass supplies through the constructor, and it passes the binding component
 * and root on to ViewDataBinding. Because the class is abstract, every instance comes from a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_hour_information: toolbar, banner slot, the hour's temperature, date,
 * description, icon and feels-like, and seven parameter rows.
 */
public abstract class BaseWeatherMainBinding extends ViewDataBinding {
    /**
     * Each parameter* field is the binding of an included row rather than a plain view. Its child
     * views are reached through that nested binding.
     */
    public final TitleValueBinding parameterClouds;
    public final FrameLayout flBanner;
    public final TitleValueBinding parameterHumidity;
    public final ImageView ivWeatherIcon;
    public final TitleValueBinding parameterPrecipitation;
    public final TitleValueBinding parameterRainfall;
    public final ImageTextBaseBinding toolbar;
    public final TextView tvTimeAndDate;
    public final TextView tvWeatherDescription;
    public final TextView tvFeelsLike;
    public final TextView tvTemp;
    public final View view3;
    public final TitleValueBinding parameterVisibility;
    public final TitleValueBinding parameterWindGust;
    public final TitleValueBinding parameterWindSpeed;

    /**
     * Arguments are stored one-to-one. Seven share the type TitleValueBinding and four share
     * TextView, so a swapped argument compiles but binds the wrong row or text.
     */
    public BaseWeatherMainBinding(Object bindingComponent, View root, TitleValueBinding parameterClouds, FrameLayout flBanner,
                                  TitleValueBinding parameterHumidity, ImageView ivWeatherIcon,
                                  TitleValueBinding parameterPrecipitation, TitleValueBinding parameterRainfall,
                                  ImageTextBaseBinding toolbar, TextView tvTimeAndDate, TextView tvWeatherDescription,
                                  TextView tvFeelsLike, TextView tvTemp, View view3, TitleValueBinding parameterVisibility,
                                  TitleValueBinding parameterWindGust, TitleValueBinding parameterWindSpeed) {
        // The 8 is the localFieldCount that ViewDataBinding uses to size its slots for observed
        // variables.
        super(bindingComponent, root, 8);
        this.parameterClouds = parameterClouds;
        this.flBanner = flBanner;
        this.parameterHumidity = parameterHumidity;
        this.ivWeatherIcon = ivWeatherIcon;
        this.parameterPrecipitation = parameterPrecipitation;
        this.parameterRainfall = parameterRainfall;
        this.toolbar = toolbar;
        this.tvTimeAndDate = tvTimeAndDate;
        this.tvWeatherDescription = tvWeatherDescription;
        this.tvFeelsLike = tvFeelsLike;
        this.tvTemp = tvTemp;
        this.view3 = view3;
        this.parameterVisibility = parameterVisibility;
        this.parameterWindGust = parameterWindGust;
        this.parameterWindSpeed = parameterWindSpeed;
    }
}
