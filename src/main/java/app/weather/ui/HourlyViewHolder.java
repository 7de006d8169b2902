/*
 * Holds the views of one RecyclerView row built from an hour-forecast binding, whose root becomes
 * the row's view. It also keeps the adapter passed in as listener.
 */
package app.weather.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HourForecastBaseBinding;
import hourly.HourlyAdapter;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final HourForecastBaseBinding binding;
    public final HourlyAdapter listener;

    public HourlyViewHolder(HourlyAdapter listener, HourForecastBaseBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
