/*
 * Renders the label inside a UV level chip by putting the level into a string resource and
 * adjusting the case of the result.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.accurate.weather.forecast.weather.live.R

/**
 * Card content of the UV level chip: the formatted level label with its first letter in upper case.
 */
@Composable
internal fun ColumnScope.UvLevelChipText(
    levelText: String,
    color: Color,
    fontSize: TextUnit,
) {
    // replaceFirstChar changes only the first character of the formatted result, so the case of
    // levelText matters only when the format puts it first, and an empty result stays empty. The
    // ColumnScope receiver limits callers to a Column, but the body does not use it.
    Text(
        text = stringResource(R.string.format_uv_level, levelText).replaceFirstChar { it.uppercaseChar() },
        modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp, end = 10.dp),
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
    )
}
