/*
 * Draws a horizontally scrollable hourly UV chart: a time label for each reading along the bottom,
 * a line joining the readings, and a coloured dot on each one. The measured label widths set every
 * x position, so the labels, the line and the dots share one column layout. A UvGraphState holds
 * the horizontal offset. The scroll handler moves it, the draw pass clamps it, and the first draw
 * sets it so the current hour is in view.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFontFamilies
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.home.mapper.rememberUvIndexMapper
import java.time.format.DateTimeFormatter
import java.util.Locale
import time.TimeOfDay

@OptIn(ExperimentalTextApi::class)
@Composable
fun UvGraph(
    now: TimeOfDay,
    datapoints: List<Pair<TimeOfDay, Float>>,
    modifier: Modifier = Modifier,
    graphState: UvGraphState = rememberUvGraphState(),
    scrollableState: ScrollableState = rememberScrollableState { delta ->
        graphState.value = (graphState.value + delta).coerceAtMost(0f)
        // The whole delta is reported as consumed. The offset is only capped at 0 here, and the
        // draw pass applies the lower bound.
        delta
    },
    maxIndex: Int = 2,
    minIndex: Int = 0,
    maxUv: Float = rememberMaxLatitude(datapoints),
    paddingStart: Dp = 12.dp,
    labelGap: Dp = 12.dp,
    step: Float = 50f,
    strokeWidth: Float = 8f,
    style: TextStyle = LocalTextStyle.current,
    lineColor: Color = colorResource(R.color.color_4e4e4e),
    fontSize: TextUnit = 12.sp,
) {
    val context = LocalContext.current
    // A constant pattern: the hour of the half day followed by the AM/PM marker, formatted in the
    // default locale.
    val timeFormat = remember(now, datapoints, context) {
        derivedStateOf { "ha" }
    }
    val graphStyle = style.copy(
        color = lineColor,
        fontSize = fontSize,
        fontFamily = AppFontFamilies.ReduceRegular,
    )
    val textMeasurer = rememberTextMeasurer()
    val uvMapper = rememberUvIndexMapper()
    // Index of the first reading whose hour matches now, or -1 when none does.
    val nowIndex = remember(datapoints, now) {
        derivedStateOf { datapoints.indexOfFirst { it.first.javaLt.hour == now.javaLt.hour } }
    }
    // Resets to true whenever now, the readings or the matched index change, so the graph scrolls
    // to the current hour again.
    val isFirstDraw = rememberSaveable(now, datapoints, nowIndex.value) { mutableStateOf(true) }

    // One measured label per reading, in the same order, so index i in the draw pass means
    // datapoints[i].
    val canvasTxtLayoutResults = datapoints.map {
        textMeasurer.measure(
            DateTimeFormatter.ofPattern(timeFormat.value, Locale.getDefault())
                .format(it.first.javaLt),
            graphStyle
        )
    }

    Canvas(
        modifier = modifier
            .aspectRatio(1.618034f)
            .defaultMinSize(
                minWidth = 180.dp * 1.618034f,
                minHeight = 180.dp,
            )
            .scrollable(scrollableState, Orientation.Horizontal),
        onDraw = {
            val uvHeight = (size.height - size.height * 0.618f) * 2f / 3
            val uvWidth = size.width - paddingStart.toPx()
            val uvLineHeight = size.height * 0.618f - labelGap.toPx()
            val rectHeight = uvLineHeight - uvHeight
            val textMarginTop = labelGap.toPx()
            val maxDx = canvasTxtLayoutResults.sumOf { it.size.width }.toFloat() + 8.dp.toPx() * 11

            // Keep the scroll offset inside the scrollable content
            graphState.value = graphState.value.coerceIn(- maxDx, 0f)

            canvasTxtLayoutResults.forEachIndexed { index, timeTextLayoutResult ->
                val txtWidth = timeTextLayoutResult.size.width
                // The labels form one row that starts at 0.618 of the height plus labelGap. Column
                // i starts at paddingStart + 8 dp + i × (label width + step), plus the scroll
                // offset, which is zero or negative.
                drawText(
                    timeTextLayoutResult,
                    graphStyle.color,
                    topLeft = Offset(
                        paddingStart.toPx() + 8.dp.toPx()
                                + (txtWidth + step) * index + graphState.value,
                        size.height * 0.618f + textMarginTop
                    )
                )
            }

            // On the first draw, scroll so that the current hour is visible
            nowIndex.value.takeIf { isFirstDraw.value }?.let {
                // Cleared first so this jump happens once per key change and later draws keep the
                // user's scroll.
                isFirstDraw.value = false
                val txtWidth = canvasTxtLayoutResults.getOrNull(it)?.size?.width ?: 0
                // Places the current hour's column near the left edge. With a 30 px label, step
                // 50, index 5 and a density of 1, this gives 80 × 5 − 50 − 42 = 308, so the offset
                // becomes −308.
                val backwardScroll = (txtWidth + step) * it - step - 42.dp.toPx()
                graphState.value = - backwardScroll
            }

            val path = Path()
            // Each reading sits above the centre of its hour's label.
            datapoints.forEachIndexed { index, (_, uvIndex) ->
                val point = Offset(
                    x = graphState.value + paddingStart.toPx() + 8.dp.toPx() +
                            (canvasTxtLayoutResults[index].size.width + step) * index + canvasTxtLayoutResults[index].size.width / 2f,
                    y = (1f - ((uvIndex - minIndex) / (maxUv - minIndex)))
                        .coerceIn(0f, 1f) * rectHeight + uvHeight
                )
                if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
            }
            drawPath(path, color = lineColor, style = Stroke(width = strokeWidth))

            for (time in datapoints.indices) {
                // The dot colour comes from the level the mapper returns for this reading.
                val uvType = uvMapper.getUvLelState(datapoints[time].second.toDouble())

                // The value range minIndex..maxUv maps from the bottom to the top of the band, so
                // the day's highest reading sits at the top.
                val ps = Offset(
                    x = paddingStart.toPx() + graphState.value + 8.dp.toPx() +
                            (canvasTxtLayoutResults[time].size.width + step) * time + canvasTxtLayoutResults[time].size.width / 2f,
                    y = (1f - ((datapoints[time].second - minIndex) / (maxUv - minIndex))).coerceIn(0f, 1f) * rectHeight + uvHeight
                )

                // Drawn at the same position as the matching path vertex. With maxUv 8 and
                // minIndex 0, a reading of 4 lands halfway down the band, and readings outside the
                // range are clamped to its edges.
                drawPoints(
                    points = listOf(
                        ps,
                    ),
                    pointMode = PointMode.Points,
                    color = uvType.dptColor,
                    strokeWidth = 10.dp.toPx(),
                    cap = StrokeCap.Round
                )
            }
        }
    )
}

/**
 * Returns the largest reading, or 1 when the list is empty or no reading is above 0, so maxUv −
 * minIndex is non-zero with the default minIndex. Readings 0, 3.5 and 7 give 7.
 */
@Composable
inline fun rememberMaxLatitude(
    datapoints: List<Pair<TimeOfDay, Float>>
): Float {
    val maxUvValue by remember(datapoints) {
        derivedStateOf { datapoints.maxOfOrNull { it.second }?.takeIf { it > 0f } ?: 1f }
    }
    return maxUvValue
}

/**
 * Keyed on a constant, so the saved state survives recomposition and configuration changes, and
 * initValue is used only when no saved value exists.
 */
@Composable
inline fun rememberUvGraphState(
    initValue: Float = 0f
) = rememberSaveable(0f, saver = UvGraphState.Saver) {
    UvGraphState(initValue)
}
