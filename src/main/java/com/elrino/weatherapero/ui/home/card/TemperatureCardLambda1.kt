/*
 * Draws the body of a temperature card as a column pinned to the bottom of its space. The caller
 * passes three ready-formatted strings. The temperature is shown large beside a localized
 * fluctuation label, and a divider sits between it and the high and low rows. In each of those
 * rows a localized label sits at the start and the prefixed value at the end, all in one theme
 * color and font family.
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * Content of the temperature information card: the current temperature with the
 * day's fluctuation label, a divider, and the high and low rows.
 */
internal class TemperatureCardLambda1(
    private val temperature: String,
    private val high: String,
    private val low: String,
) {

    /**
     * Emits a Column holding the temperature row, a divider between two spacers, and the high and
     * low rows.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // These are read once and shared by every Text below, so changing the palette entry or
        // font recolors or restyles all five texts together.
        val textColor = AppColors.paletteColor20
        val fontFamily = AppFontFamilies.primary
        // This one value in dp sets the gap between the temperature and its label and the height
        // of both spacers around the divider, so changing it moves all three.
        val space = 6f
        // fillMaxSize with Arrangement.Bottom makes the column take all space offered and stack
        // children against the bottom edge, leaving spare height above the temperature row.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            // Its children are centered vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In Material3 Text the color argument takes precedence over the style's color, so
                // editing only the style color would not change what is shown.
                Text(
                    text = temperature,
                    color = textColor,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily
                    ),
                )
                // The label may wrap to a second line and is then cut with an ellipsis, so it
                // stays at most two small lines beside the 24sp temperature.
                Text(
                    text = stringResource(R.string.fluctuation_day),
                    modifier = Modifier.padding(start = space.dp).align(Alignment.CenterVertically),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily
                    ),
                )
            }
            Spacer(Modifier.height(space.dp))
            // With a 6dp spacer on each side and a 1dp line, the divider sits centered in a 13dp
            // band.
            Divider(Modifier.fillMaxWidth(), 1.dp, AppColors.paletteColor23)
            Spacer(Modifier.height(space.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This label has no width modifier, so the Row measures it at its natural width
                // before giving the remaining width to the value.
                Text(
                    text = stringResource(R.string.high),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily
                    ),
                )
                // Filling the leftover width and aligning End pushes the value to the right edge,
                // so a high of "31°" shows as "H: 31°".
                Text(
                    text = "H: " + high,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily
                    ),
                )
            }
            // This row stacks directly under the high row with no spacer and lays out the same
            // way.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.low),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily
                    ),
                )
                // A low of "18°" shows as "L: 18°" at the right edge.
                Text(
                    text = "L: " + low,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily
                    ),
                )
            }
        }
    }
}
