/*
 * Turns a raw visibility value into a whole-number distance and a unit label from the settings,
 * then passes both, with the raw value, to the card content.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.home.mapper.VisibilityDistanceMapper
import settings.SettingsStore

/**
 * Visibility card: the distance in the unit chosen in the settings and a description of it.
 */
@Composable
fun VisibilityDistanceCard(visibilityDistance: Float, modifier: Modifier = Modifier) {
    val divisor = 1000.0
    // The value is first divided by 1000. "klm" divides by 1000 again, "miles" multiplies by the
    // factor below, and any other setting keeps the first quotient.
    var distance = visibilityDistance / divisor
    val unitDistance = SettingsStore.getInstance().getDistanceUnit()
    if (unitDistance == "klm") {
        distance /= divisor
    } else if (unitDistance == "miles") {
        distance *= 0.0006213711922373339
    }
    // toInt truncates toward zero, so 2.9 becomes 2.
    val roundedDistance = distance.toInt()
    val unit = if (SettingsStore.getInstance().getDistanceUnit() == "klm") "km" else "mi"
    // remember keeps one mapper across recompositions.
    val visibilityDistanceMapper = remember { VisibilityDistanceMapper() }
    InformationCard(
        stringResource(R.string.text_visibility),
        painterResource(R.drawable.ic_visibility_24x24_2x_black),
        modifier,
        visibilityDistanceCardContent(visibilityDistanceMapper, visibilityDistance, roundedDistance, unit),
    )
}
