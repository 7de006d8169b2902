/*
 * Declares the data-binding base of the 16-day forecast screen. A concrete subclass passes in each
 * view through the constructor. The screen pairs a day list with the selected day's two icons, day
 * and night temperatures and feels-like values, and six parameter rows bound through nested
 * TitleValueBinding objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_forecast_16_days: toolbar, banner slot, day list, the selected day's icons and
 * temperatures, and six parameter rows.
 */
public abstract class DailyForecastBindingBase extends ViewDataBinding {
    public final TitleValueBinding layoutClouds;
    public final FrameLayout flBanner;
    public final TitleValueBinding layoutHumidity;
    public final ImageView ivIcon;
    public final ImageView ivIconSecondary;
    public final TitleValueBinding layoutRainfall;
    public final RecyclerView rvForecast;
    /**
     * A nested binding of the included toolbar layout, typed ToolbarBinding; the hour screen uses
     * ImageTextBaseBinding for its toolbar instead.
     */
    public final ToolbarBinding layoutToolbar;
    public final TextView tvDayFeelsLike;
    public final TextView tvNightFeelsLike;
    public final TextView tvDayTemp;
    public final TextView tvNightTemp;
    public final TitleValueBinding layoutUvIndex;
    public final TitleValueBinding layoutWindGust;
    public final TitleValueBinding layoutWindSpeed;

    /**
     * Arguments follow the field order. The four temperature TextViews come as day feels-like,
     * night feels-like, day temp, night temp, so swapping two of them compiles but shows day
     * values as night values or temperatures as feels-like.
     */
    public DailyForecastBindingBase(Object bindingComponent, View root, TitleValueBinding layoutClouds, FrameLayout flBanner,
                                    TitleValueBinding layoutHumidity, ImageView ivIcon, ImageView ivIconSecondary,
                                    TitleValueBinding layoutRainfall, RecyclerView rvForecast, ToolbarBinding layoutToolbar,
                                    TextView tvDayFeelsLike, TextView tvNightFeelsLike, TextView tvDayTemp, TextView tvNightTemp,
                                    TitleValueBinding layoutUvIndex, TitleValueBinding layoutWindGust, TitleValueBinding layoutWindSpeed) {
        // The 7 is the localFieldCount handed to ViewDataBinding for its observed-variable slots.
        super(bindingComponent, root, 7);
        this.layoutClouds = layoutClouds;
        this.flBanner = flBanner;
        this.layoutHumidity = layoutHumidity;
        this.ivIcon = ivIcon;
        this.ivIconSecondary = ivIconSecondary;
        this.layoutRainfall = layoutRainfall;
        this.rvForecast = rvForecast;
        this.layoutToolbar = layoutToolbar;
        this.tvDayFeelsLike = tvDayFeelsLike;
        this.tvNightFeelsLike = tvNightFeelsLike;
        this.tvDayTemp = tvDayTemp;
        this.tvNightTemp = tvNightTemp;
        this.layoutUvIndex = layoutUvIndex;
        this.layoutWindGust = layoutWindGust;
        this.layoutWindSpeed = layoutWindSpeed;
    }
}
