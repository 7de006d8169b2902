/*
 * Lays out the lower part of the home screen as four rows of two cards each, all fed from one
 * DailyConditionHomeUiState. Every card gets the same cardModifier, so the two cards in a row
 * split the width equally and share one shape and shadow. The only callback,
 * onShowMoreUvInformation, is passed straight through to the UV card. The sunset slot picks a
 * sample card when sunrise data is missing.
 */
package com.elrino.weatherapero.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.DailyConditionHomeUiState
import com.elrino.weatherapero.ui.component.sunset.SunSetCardView
import com.elrino.weatherapero.ui.component.sunset.SunSetCardViewSample
import com.elrino.weatherapero.ui.component.uv.UVCardView
import com.elrino.weatherapero.ui.component.wind.windCardView
import com.elrino.weatherapero.ui.home.card.AirQualityIndexCard
import com.elrino.weatherapero.ui.home.card.HumidityCard
import com.elrino.weatherapero.ui.home.card.RainfallAmountCard
import com.elrino.weatherapero.ui.home.card.TemperatureCard
import com.elrino.weatherapero.ui.home.card.VisibilityDistanceCard
import kotlin.math.roundToInt

@Composable
fun HomeComposeContentBelow(
    uiState: DailyConditionHomeUiState,
    modifier: Modifier = Modifier,
    onShowMoreUvInformation: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
    ) {
        // weight(1f) gives each card an equal share of the row width left after the 12dp gap, and
        // aspectRatio(1.2f) then sets height to width divided by 1.2, so a 150dp-wide card is
        // 125dp tall. One modifier instance is reused by all eight cards.
        val cardModifier = Modifier
            .weight(1f)
            .aspectRatio(1.2f)
            .shadow(2.dp, RoundedCornerShape(16.dp))
        val context = LocalContext.current

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Max measures the row at the tallest intrinsic height among its two
            // children, so both cards are laid out against the same row height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The caller's onShowMoreUvInformation becomes the UV card's onShowMore, the only
                // interaction this layout hands to a child.
                UVCardView(
                    uvIndex = uiState.uvIndex,
                    modifier = cardModifier,
                    onShowMore = onShowMoreUvInformation
                )
                // Both the current rainfall and the next-24-hour total come from the state and
                // share one card.
                RainfallAmountCard(
                    rainfallAmount = uiState.amountRainFall,
                    next24hRainfall = uiState.next24hAmountRainFall,
                    modifier = cardModifier,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                HumidityCard(
                    humidity = uiState.humidityPercent,
                    dewPoint = uiState.dewPoint,
                    modifier = cardModifier,
                )
                AirQualityIndexCard(
                    aqi = uiState.airQualityIndex,
                    modifier = cardModifier,
                )
            }
            // The wind card takes a whole-number direction, and roundToInt rounds halves up, so a
            // windDegree of 247.5 is passed as 248.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The wind direction in degrees is rounded to a whole number.
                windCardView(
                    modifier = cardModifier,
                    windSpeed = uiState.windSpeedMaxWind,
                    windDirection = uiState.windDegree.roundToInt()
                )
                // Today's minimum and maximum share one card rather than taking one slot each.
                TemperatureCard(
                    minTemp = uiState.minTempToday,
                    maxTemp = uiState.maxTempToday,
                    modifier = cardModifier,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                VisibilityDistanceCard(
                    visibilityDistance = uiState.visibility,
                    modifier = cardModifier
                )
                // Only sunriseToday decides which card is drawn: a null sunset with a known
                // sunrise still gives the real card, with sunset passed as 0 through the ?:
                // fallback.
                if (uiState.sunriseToday != null) {
                    // sunriseToday was checked non-null just above, so its ?: 0 fallback applies
                    // only if the value changes between the check and this read.
                    SunSetCardView(
                        modifier = cardModifier,
                        sunrise = uiState.sunriseToday?.toInt() ?: 0,
                        sunset = uiState.sunsetToday?.toInt() ?: 0
                    )
                } else {
                    // The sample card takes only the modifier, so no state reaches it and this
                    // slot keeps the same size as the others.
                    SunSetCardViewSample(
                        modifier = cardModifier
                    )
                }
            }
        }
    }
}
