package app.home

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem

/** Hourly strip state: the hours and the days they are drawn against. status as elsewhere. */
data class ListHourlyUiState(
    @JvmField val hourlyList: List<HourlyAndWeatherItem> = ArrayList(),
    @JvmField val dailyList: List<DailyAndWeatherItem> = ArrayList(),
    @JvmField val status: Int = 0,
) {
    val data: List<HourlyAndWeatherItem> get() = hourlyList
    val isError: Boolean get() = status == 3
}
