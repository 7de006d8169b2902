/*
 * Renders a rainfall card body: a large value with its unit on one row and, below it, a small
 * caption built from a string resource with the amount, all stacked against the bottom of the
 * available space. The caller supplies all three texts already formatted, and nothing here parses
 * or converts them.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies
import com.accurate.weather.forecast.weather.live.R

@Composable
internal fun ColumnScope.rainfallAmountContent(
    rainfallAmount: String,
    rainfallValue: String,
    rainfallUnit: String
) {
    // fillMaxSize with Arrangement.Bottom packs the row and caption at the bottom edge, leaving
    // any spare height above them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        // weight(1f, false) lets the row take at most the height left after the spacer and
        // caption, without forcing it to fill that space, so the caption keeps its room.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f, false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = rainfallValue,
                color = AppColors.paletteColor20,
                style =
                    TextStyle(
                        color = AppColors.paletteColor20,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = AppFontFamilies.regular
                    )
            )
            // In material3 Text the explicit color argument wins over the style color, so the unit
            // shows paletteColor21 while the value shows paletteColor20. The 4dp top padding
            // lowers the smaller unit relative to the centered value.
            Text(
                text = rainfallUnit,
                color = AppColors.paletteColor21,
                modifier = Modifier.padding(top = 4.dp),
                style =
                    TextStyle(
                        color = AppColors.paletteColor20,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = AppFontFamilies.regular
                    )
            )
        }

        Spacer(modifier = Modifier.height(5.dp))
        // rainfallAmount is substituted into the format resource, and a long result wraps to three
        // lines and then ends with an ellipsis.
        Text(
            text =
                stringResource(
                    R.string.format_forecast_rainfall_next_24h_new,
                    rainfallAmount
                ),
            color = AppColors.paletteColor21,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style =
                TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = AppFontFamilies.regular
                )
        )
    }
}
