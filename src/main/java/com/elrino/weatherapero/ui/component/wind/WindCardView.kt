package com.elrino.weatherapero.ui.component.wind

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.home.card.InformationCard
import settings.SettingsStore

/**
 * Wind card: the speed in the unit chosen in the settings and a compass arrow turned by
 * windDirection degrees.
 */
@Composable
fun windCardView(
    modifier: Modifier = Modifier,
    windSpeed: Double,
    title: Int = R.string.home_card_view_kmh_wind,
    windDirection: Int = 42,
    variant: Int = 1,
) {
    // The speed comes in m/s and is converted to the unit selected in settings. For example,
    // 10 m/s gives "22.4" for mi/h and "36.0" for km/h. Any other setting shows m/s.
    val windSpeedUnit = SettingsStore.getInstance().getWindSpeedUnit()
    val value = if (windSpeedUnit == "mi/h") {
        String.format("%.1f", windSpeed * 2.23694f)
    } else if (windSpeedUnit == "km/h") {
        String.format("%.1f", windSpeed * 3.6f)
    } else {
        String.format("%.1f", windSpeed)
    }
    val windSpeedUnit2 = SettingsStore.getInstance().getWindSpeedUnit()
    val unit = if (windSpeedUnit2 != "mi/h") (if (windSpeedUnit2 == "km/h") "km/h" else "m/s") else "mi/h"
    InformationCard(
        stringResource(R.string.max_wind),
        painterResource(R.drawable.ic_wind_gust),
        modifier,
    ) {
        WindCardViewKtWindCardView1(value, unit, windDirection)(this)
    }
}
