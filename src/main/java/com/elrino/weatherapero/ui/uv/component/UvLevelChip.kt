/*
 * Renders a chip naming the UV warning level for a numeric UV value and colors it by that level.
 * Both variants take the color from the mapper in the composition and the label from
 * UvIndexMapper. UvLevelChip draws an outlined card with a faint tint and colored lowercase text.
 * FilledUvLevelChip paints a solid pill with white text.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper

private val chipShape = RoundedCornerShape(50.dp)

@Composable
fun UvLevelChip(
    size: Float,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(10.dp, 6.dp),
    fontSize: TextUnit = 10.sp
) {
    // Reading the composition local makes the color follow whichever mapper is provided higher in
    // the tree.
    val mapper = LocalUvIndexMapper.current
    val uvIndexColor = mapper.rememberBackgroundColor(size)
    // Only this outlined variant lowercases the label; the filled chip shows it unchanged.
    val uvTitle = UvIndexMapper.rememberWarning(size).lowercase()

    // The fill reuses the level color at 10% alpha, so border, text and background share one hue.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        colors = CardDefaults.cardColors(
            containerColor = uvIndexColor.copy(alpha = 0.1F)
        ),
        border = BorderStroke(
            width = 1.dp,
            color = uvIndexColor
        ),
    ) {
        Text(
            modifier = Modifier.padding(contentPadding),
            text = uvTitle,
            color = uvIndexColor,
            fontSize = fontSize
        )
    }
}

@Composable
fun FilledUvLevelChip(
    size: Float,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(12.dp, 4.dp),
) {
    val mapper = LocalUvIndexMapper.current
    val uvIndexColor = mapper.rememberBackgroundColor(size)
    val uvTitle = UvIndexMapper.rememberWarning(size)

    // Background comes before padding, so the padding sits inside the colored pill; 50 percent
    // corners keep the ends round at any height.
    Box(
        modifier = modifier
            .background(uvIndexColor, RoundedCornerShape(50))
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = uvTitle,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
        )
    }
}
