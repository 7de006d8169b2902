/*
 * View holder for one hourly row; it keeps the inflated WeatherItemBinding and its
 * HourlyForecastAdapter so binding code can reach the adapter's context.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WeatherItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final HourlyForecastAdapter adapter;
    public final WeatherItemBinding binding;

    public ItemViewHolder(HourlyForecastAdapter hourlyForecastAdapter, WeatherItemBinding weatherItemBinding) {
        // The binding's root becomes itemView.
        super(weatherItemBinding.getRoot());
        this.adapter = hourlyForecastAdapter;
        this.binding = weatherItemBinding;
    }
}
