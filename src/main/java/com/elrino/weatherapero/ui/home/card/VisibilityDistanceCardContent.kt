/*
 * Builds the body of an information card as a ColumnScope lambda, the same type as
 * InformationCard's content parameter, so the returned value can be passed straight to it. Nothing
 * is drawn until the card invokes the lambda. Then a full-size column stacks the value row, a 5 dp
 * gap and the description, packed toward the bottom.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elrino.weatherapero.ui.home.mapper.VisibilityDistanceMapper

import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/** Body of the visibility card: the value with its unit in a row, and a description of the distance below. */
internal fun visibilityDistanceCardContent(
    formatter: VisibilityDistanceMapper,
    distance: Float,
    visibility: Int,
    unit: String,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Weight with fill = false lets the row take at most the leftover height without being
        // stretched to it. With Arrangement.Bottom, the value therefore stays next to the
        // description instead of floating at the top.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The visibility Int is printed as is, with no rounding or grouping: 10 shows as "10".
            Text(
                text = visibility.toString(),
                color = AppColors.paletteColor20,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamilies.fontFamily,
                ),
            )
            // The 4 dp top padding lowers the smaller 18 sp unit inside the vertically centred
            // row, next to the 24 sp value.
            Text(
                text = unit,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.paletteColor21,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = AppFontFamilies.fontFamily,
                ),
            )
        }
        Spacer(Modifier.height(5.dp))
        // The raw distance is divided by 1E06F before the mapper builds the wording, so 2500000f
        // arrives as 2.5. The text may wrap to three lines and is then ellipsized.
        Text(
            text = formatter.rememberWarningDescription(distance / 1E06F),
            color = AppColors.paletteColor21,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                color = AppColors.paletteColor20,
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                fontFamily = AppFontFamilies.fontFamily,
            ),
        )
    }
}
