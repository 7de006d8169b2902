/*
 * Each emitted hourly state replaces all of the 48-hour adapter's rows and redraws the list.
 */
package uistate

import android.annotation.SuppressLint
import app.weather.ui.HourlyUiState
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each state's rows into the 48-hour list.
 */
class HourlyUiStateCollector(
    private val fragment: Forecast48HoursFragment,
    private val kind: Int,
) : FlowCollector<HourlyUiState> {
    @SuppressLint("NotifyDataSetChanged")
    override suspend fun emit(value: HourlyUiState) {
        val adapter = fragment.forecast48HoursAdapter
        // Clearing first keeps rows from an earlier state from lingering; an empty state leaves
        // the list empty.
        adapter.items.clear()
        adapter.items.addAll(value.hourlyForecastData)
        adapter.notifyDataSetChanged()
    }
}
