/*
 * Draws the body of a wind card: a title and a value stacked in the left half of a row, and a
 * compass image with a smaller arrow image layered over it on the right, the arrow turned by the
 * held angle. The class only keeps its three constructor values, and invoke reads them each time
 * it composes. invoke takes a ColumnScope that its body never uses, and emits a spacer and then
 * the row into whatever layout calls it.
 */
package com.elrino.weatherapero.ui.component.wind

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies
import com.accurate.weather.forecast.weather.live.R

internal class WindCardViewKtWindCardView1(
    private val title: String,
    private val value: String,
    private val rotation: Int,
) {
    // Card content: the two texts on the left half, the rotated compass arrow on the right
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The spacer is 8dp in both directions, so inside a column it leaves an 8dp gap above the
        // row.
        Spacer(modifier = Modifier.size(8.dp))
        // The row fills all the space its parent gives it, so the caller's card height sets how
        // large the compass and arrow can get.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This column takes half of the row's width and centres the two texts vertically in
            // the full row height.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses 24sp text at weight 600.
                Text(
                    text = title,
                    color = AppColors.paletteColor20,
                    style = TextStyle(
                        color = AppColors.paletteColor20,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = AppFontFamilies.primary
                    )
                )
                // The color argument takes precedence over the style's color, so the value draws
                // in paletteColor21 rather than paletteColor20.
                Text(
                    text = value,
                    color = AppColors.paletteColor21,
                    style = TextStyle(
                        color = AppColors.paletteColor20,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = AppFontFamilies.primary
                    )
                )
            }
            // The row measures its children in order, so this box's full width is whatever the
            // text column leaves, about the right half.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The compass is drawn first, so it sits beneath the arrow, scaled to fit the box.
                Image(
                    painter = painterResource(R.drawable.img_compass),
                    contentDescription = null,
                    modifier = Modifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = 1f,
                    colorFilter = null
                )
                // The arrow takes half the box, is squared by aspectRatio, and is inset 2dp.
                // rotate comes last and only affects drawing, turning it clockwise about its
                // centre, so a rotation of 90 gives a quarter turn without changing layout.
                Image(
                    painter = painterResource(R.drawable.img_arrow_compass),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.5f)
                        .aspectRatio(1f)
                        .padding(2.dp)
                        .rotate(rotation.toFloat()),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = 1f,
                    colorFilter = null
                )
            }
        }
    }
}
