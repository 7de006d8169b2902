/*
 * Composables for the humidity card: the outer one reads the unit setting, turns a Celsius dew
 * point into a whole-degree Celsius or Fahrenheit string and hands it with the humidity to
 * InformationCard's content slot. The inner content shows the humidity with a "%" suffix above the
 * dew-point line.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * A component content to create an open-ended humidity card
 *
 * @param [humidity] The value of humidity
 * @param [dewPoint] The value of dewPoint
 */
@Composable
fun HumidityCardContent(
    dewPoint: String,
    humidity: Int
) {
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom
    ) {
        // The weighted row takes the height left over by the dew-point text, so that text stays at
        // the bottom and the number is centred above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = humidity.toString(),
                color = AppColors.paletteColor20,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamilies.primary
                )
            )
            // As with the number above, the color argument overrides the style colour, drawing "%"
            // in paletteColor21.
            Text(
                text = "%",
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.paletteColor21,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = AppFontFamilies.primary
                )
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // The resource formats the already unit-suffixed string; long translations wrap up to
        // three lines and are then ellipsized.
        Text(
            text = stringResource(id = R.string.format_current_dew_point, dewPoint),
            color = AppColors.paletteColor21,
            style = TextStyle(
                color = AppColors.paletteColor20,
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                fontFamily = AppFontFamilies.primary
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

/**
 * Humidity card: the humidity percentage and the dew point in the unit of "data"/"unit".
 */
@Composable
fun HumidityCard(humidity: Int, dewPoint: Float, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Read from the "data" file in private mode (0) on each composition and not observed, so a
    // changed unit shows only when the card recomposes; a missing key counts as metric.
    val unit = context.getSharedPreferences("data", 0).getString("unit", "metric")
    // Any value other than metric or hybrid converts to Fahrenheit, e.g. 20.0 gives 20 × 9 / 5 +
    // 32 = 68, shown as "68℉".
    val dew = if (unit == "metric" || unit == "hybrid") {
        formatDecimals(dewPoint, 0) + "\u2103"
    } else {
        formatDecimals(dewPoint * 9.0f / 5 + 32.0f, 0) + "\u2109"
    }
    InformationCard(
        stringResource(R.string.text_humidity),
        painterResource(R.drawable.ic_humidity_24x24_4x_black),
        modifier,
    ) {
        HumidityCardContent(dew, humidity)
    }
}

/**
 * Builds a pattern such as "%.0f" and formats with the default locale, rounding half up: 12.5
 * gives "13", 12.4 gives "12".
 */
private fun formatDecimals(value: Float, decimals: Int): String = "%.${decimals}f".format(value)
