package app.weather.ui;

import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;

import ld.b_2;

public final class HourlyItem extends UiItem {
    public final HourlyAndWeatherItem hourlyAndWeatherItem;

    public HourlyItem(HourlyAndWeatherItem hourlyAndWeatherItem) {
        // Type 1 marks hourly rows, distinct from HeaderItem's 0.
        super(1);
        b_2.w(hourlyAndWeatherItem, "hourlyAndWeatherItem");
        this.hourlyAndWeatherItem = hourlyAndWeatherItem;
    }
}
