package app.home

import com.accurate.weather.forecast.weather.live.R

/**
 * State of the home screen's condition cards and suggestion rows. status: 0 idle, 1 loading,
 * 2 data, 3 error. The five int fields driver, medicine, runSport, sport and airPlane hold string
 * resource ids of the suggestion texts: driver and airPlane visibility texts, medicine the air
 * quality one, runSport and sport the UV index ones. Both rainfall floats and amountRainFall and
 * next24hAmountRainFall start at 1, not 0.
 */
data class DailyConditionHomeUiState(
    @JvmField val status: Int = 0,
    @JvmField val windSpeed: Float = 0.0f / 18,
    @JvmField val windDegree: Float = 0.0f,
    @JvmField val humidityPercent: Int = 0,
    @JvmField val dewPoint: Float = 0.0f,
    @JvmField val uvIndex: Float = 0.0f,
    @JvmField val airQualityIndex: Int = 0,
    @JvmField val last24hRainfall: Float = 1.0f,
    @JvmField val next24hForecastRainfall: Float = 1.0f,
    @JvmField val temperature: Float = 0.0f,
    @JvmField val feelLike: Float = 0.0f,
    @JvmField val visibility: Float = 0.0f,
    @JvmField val sunriseToday: Int? = null,
    @JvmField val sunsetToday: Int? = null,
    @JvmField val minTempToday: Double = 0.0,
    @JvmField val maxTempToday: Double = 0.0,
    @JvmField val driver: Int = R.string.text_visibility_driving_suggestion_good,
    @JvmField val medicine: Int = R.string.text_air_quality_suggestion_good,
    @JvmField val runSport: Int = R.string.text_uv_index_jogging_suggestion_low,
    @JvmField val sport: Int = R.string.text_uv_index_activity_suggestion_low,
    @JvmField val airPlane: Int = R.string.text_visibility_aeronautical_suggestion_good,
    @JvmField val amountRainFall: Double = 1.0,
    @JvmField val next24hAmountRainFall: Double = 1.0,
    @JvmField val windSpeedMaxWind: Double = 0.0,
) {
    val isError: Boolean get() = status == 3
}
