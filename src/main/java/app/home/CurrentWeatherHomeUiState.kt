package app.home

import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem

/** Header state of the home screen. status: 0 idle, 1 loading, 2 data, 3 error. */
data class CurrentWeatherHomeUiState(
    @JvmField val status: Int = 0,
    @JvmField val currentAndWeatherItem: CurrentAndWeatherItem? = null,
    @JvmField val time: String = "",
) {
    val data: CurrentAndWeatherItem? get() = currentAndWeatherItem
    val isError: Boolean get() = status == 3
}
