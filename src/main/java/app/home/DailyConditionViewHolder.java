/*
 * RecyclerView row holder that passes the item binding's root view to the base ViewHolder and
 * keeps that binding and its owning DailyForecastAdapter in final fields.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBindingBase;

public final class DailyConditionViewHolder extends RecyclerView.ViewHolder {

    public static final int stability;

    public final DailyForecastAdapter item;

    public final ItemBindingBase binding;

    static {
        stability = 0;
    }

    public DailyConditionViewHolder(DailyForecastAdapter dailyForecastAdapter, ItemBindingBase itemBindingBase) {
        super(itemBindingBase.getRoot());
        this.item = dailyForecastAdapter;
        this.binding = itemBindingBase;
    }
}
