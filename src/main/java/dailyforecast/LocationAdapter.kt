package dailyforecast

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem

/**
 * Receives the day picked in the 16-day list.
 */
interface LocationAdapter {
    fun bindDailyItem(dailyAndWeatherItem: DailyAndWeatherItem)
}
