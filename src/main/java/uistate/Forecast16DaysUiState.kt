package uistate

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem

/**
 * The 16-day list, the selected day (nullable) and a status code.
 */
data class Forecast16DaysUiState(
    val listDaily: List<DailyAndWeatherItem>,
    val currentDaily: DailyAndWeatherItem?,
    val status: Int,
)
