package app.home

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem

/** The 7-day list state. status: 0 idle, 1 loading, 2 data, 3 error. */
data class SevenDailyUiState(
    @JvmField val status: Int = 0,
    @JvmField val sevenDailyList: List<DailyAndWeatherItem> = ArrayList(),
) {
    val data: List<DailyAndWeatherItem> get() = sevenDailyList
    val isError: Boolean get() = status == 3
}
