/*
 * Keeps a row's data binding next to the RecyclerView holder built on its root view, so the
 * adapter reaches the row's child views through binding fields.
 */
package weather.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayForecastItemBindingBase;

public final class DailyViewHolder
extends RecyclerView.ViewHolder {
    public final DayForecastItemBindingBase binding;

    public DailyViewHolder(DayForecastItemBindingBase dayForecastItemBindingBase) {
        super(dayForecastItemBindingBase.getRoot());
        this.binding = dayForecastItemBindingBase;
    }
}
