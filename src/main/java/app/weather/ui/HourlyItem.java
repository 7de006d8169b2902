/*
 * Wraps one hourly weather entry as a UiItem of type 1; a null entry is rejected with an exception
 * before the field is set.
 */
package app.weather.ui;

import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyItem extends UiItem {
    public final HourlyAndWeatherItem hourlyAndWeatherItem;

    public HourlyItem(HourlyAndWeatherItem hourlyAndWeatherItem) {
        super(1);
        Intrinsics.checkNotNullParameter(hourlyAndWeatherItem, "hourlyAndWeatherItem");
        this.hourlyAndWeatherItem = hourlyAndWeatherItem;
    }
}
