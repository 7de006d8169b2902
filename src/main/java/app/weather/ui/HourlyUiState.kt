/*
 * Hourly screen state: list items, the selected hour or null, and fetch status, starting at
 * LOADING.
 */
package app.weather.ui

import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem
import hourly.FetchDataState

data class HourlyUiState(
    val hourlyForecastData: List<UiItem> = emptyList(),
    val hourlyForecastSelected: HourlyAndWeatherItem? = null,
    val fetchDataState: FetchDataState = FetchDataState.LOADING,
)
