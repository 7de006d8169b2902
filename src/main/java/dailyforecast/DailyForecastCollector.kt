package dailyforecast

import android.annotation.SuppressLint
import com.elrino.weatherapero.ui.forecast.Forecast16DaysFragment
import kotlinx.coroutines.flow.FlowCollector
import uistate.Forecast16DaysUiState

/**
 * On a load with data (status 1) fills the day list and shows the selected day.
 */
class DailyForecastCollector(
    private val fragment: Forecast16DaysFragment,
    private val kind: Int,
) : FlowCollector<Forecast16DaysUiState> {
    @SuppressLint("NotifyDataSetChanged")
    override suspend fun emit(value: Forecast16DaysUiState) {
        if (value.status != 1) return
        val adapter = fragment.forecastAdapter
        adapter.items.clear()
        adapter.items.addAll(value.listDaily)
        adapter.notifyDataSetChanged()
        value.currentDaily?.let { fragment.bindDailyItem(it) }
    }
}
