/*
 * Draws a white card with rounded corners. A header row shows an icon and a one-line title, and
 * whatever the caller's content lambda emits follows in the same column. The outer Column hands
 * its ColumnScope to content, so callers can use weight and alignment there. The width is
 * IntrinsicSize.Max, so the card takes the widest child's maximum intrinsic width, and the
 * fillMaxWidth header stretches to that same width.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import shapes.AppShapes
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

@Composable
fun InformationCard(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here. Clip comes before background so the white fill follows the
    // rounded shape. Padding comes last so it insets the children inside the white area. The
    // defaultMinSize floor applies to both width and height.
    Column(
        modifier = modifier
            .defaultMinSize(AppShapes.cardMinSize, AppShapes.cardMinSize)
            .width(IntrinsicSize.Max)
            .clip(AppShapes.shapeSmall)
            .background(Color.White)
            .padding(horizontal = 14.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description is given, so the icon is treated as decorative.
            Image(icon, null, Modifier.size(20.dp))
            Text(
                text = title,
                color = AppColors.paletteColor20,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = AppFontFamilies.fontFamily,
                ),
            )
        }
        content()
    }
}
