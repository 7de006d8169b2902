/*
 * Builds the temperature card from InformationCard with a title and thermometer icon. Each of the
 * three strings it passes into the body is formatted by MiscHelpers.formatTemperature.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.helpers.MiscHelpers
import com.accurate.weather.forecast.weather.live.R

/**
 * Temperature card: the day's range, with the high and low below.
 */
@Composable
fun TemperatureCard(minTemp: Double, maxTemp: Double, modifier: Modifier = Modifier) {
    val low = MiscHelpers.formatTemperature(minTemp)
    val high = MiscHelpers.formatTemperature(maxTemp)
    // Difference of the raw values: 25.0 and 12.5 give 12.5 before formatting.
    val range = MiscHelpers.formatTemperature(maxTemp - minTemp)
    InformationCard(
        stringResource(R.string.text_temperature),
        painterResource(R.drawable.ic_thermometer_24x24_2x_black),
        modifier,
    ) {
        TemperatureCardLambda1(range, high, low)(this)
    }
}
