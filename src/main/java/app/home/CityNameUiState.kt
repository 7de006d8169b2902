package app.home

import com.elrino.weatherapero.db.entity.LocationEntity

/** The location name state. status: 0 idle, 1 loading, 2 data, 3 error. */
data class CityNameUiState(
    @JvmField val status: Int = 0,
    @JvmField val cityName: String = "",
    @JvmField val locationEntity: LocationEntity? = null,
) {
    val data: String? get() = if (status == 2) cityName else null
    val isError: Boolean get() = status == 3
}
