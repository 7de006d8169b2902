package com.elrino.weatherapero.utils

import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.DailyEntity
import com.elrino.weatherapero.network.model.Daily
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The day's alert on Home and the lock screen: UV 6 to 8 is high, 8 to 11 very high, as the UV table bands them. */
@RunWith(RobolectricTestRunner::class)
class DailyAlertTextTest {
    private fun alertFor(uvi: Double) = (WeatherUtils.getDailyAlertText(
        50, DailyAndWeatherItem(DailyEntity.fromDailyAPI(1, Daily(uvi = uvi)), emptyList())
    ) as UiText.StringResource).resId

    @Test
    fun uvAlertsFollowTheUvBands() {
        assertEquals(R.string.high_uv_title, alertFor(7.0))
        assertEquals(R.string.very_high_uv_levels_uv_index_up_to, alertFor(8.0))
        assertEquals(R.string.very_high_uv_levels_uv_index_up_to, alertFor(9.5))
    }
}
