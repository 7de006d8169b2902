/*
 * Wraps the UV graph in a titled card: a column with a translucent white fill and a thin border
 * that share one 12 dp rounded shape, a bold UV index heading, and the graph stretched to full
 * width below it. The current time and hourly readings pass through unchanged, so every other
 * graph setting keeps its default.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R
import time.TimeOfDay

@Composable
fun UvGraphCard(
    now: TimeOfDay,
    datapoints: List<Pair<TimeOfDay, Float>>,
    modifier: Modifier = Modifier,
) {
    // The fill and border come before the padding in the chain, so they cover the whole card and
    // only the content is inset by 16 dp.
    Column(
        modifier = modifier
            .background(
                color = Color.White.copy(alpha = 0.16f),
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = 0.5.dp,
                color = colorResource(R.color.colorClearAllButton),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.uv_index),
            color = colorResource(R.color.color_222222),
            style = MaterialTheme.typography.titleSmall.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The column arrangement places the graph 10 dp below the heading.
        UvGraph(now, datapoints, modifier = Modifier.fillMaxWidth())
    }
}
