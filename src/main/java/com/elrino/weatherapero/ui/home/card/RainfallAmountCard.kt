/*
 * Composable rainfall card that formats today's amount and its unit label from the rain unit
 * setting.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.helpers.MiscHelpers
import com.accurate.weather.forecast.weather.live.R
import settings.SettingsStore

/**
 * Rainfall card: today's amount in the unit chosen in the settings, and the next 24 hours below.
 */
@Composable
fun RainfallAmountCard(
    rainfallAmount: Double,
    next24hRainfall: Double,
    modifier: Modifier = Modifier,
    variant: Int = 1,
) {
    // The amount is taken as millimetres; with inches it is divided by 25.4, so 12.7 gives "0.50".
    // Any other setting keeps millimetres, and String.format uses the default locale's decimal
    // sign.
    val amount = if (SettingsStore.getInstance().getRainUnit() == "inches") {
        String.format("%.2f", rainfallAmount / 25.4f)
    } else {
        String.format("%.2f", rainfallAmount)
    }
    val unit = if (SettingsStore.getInstance().getRainUnit() == "inches") "in" else "mm"
    // The next-24-hour value is not converted by the unit setting.
    val format = MiscHelpers.formatDecimal(next24hRainfall)
    InformationCard(
        stringResource(R.string.home_title_rainfall_card_view),
        painterResource(R.drawable.ic_rain_index),
        modifier,
    ) {
        rainfallAmountContent(format, amount, unit)
    }
}
