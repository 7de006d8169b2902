/*
 * Draws a scrollable UV index chart: a fixed column of UV labels with a vertical axis on the left,
 * and to its right a clipped plotting area with dashed grid lines, time labels, a
 * gradient-coloured line and an optional highlighted point. The horizontal scroll offset lives in
 * graphState. It is set once from the selected index while isFirstDraw is true and then clamped on
 * every draw to the content width. The canvas is saved before the plotting area is clipped, inset
 * and translated. Both the canvas and drawContext.size are restored at the end, because inset
 * shrinks the reported size.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper
import time.TimeOfDay

class UvGraphDrawScope(
    private val maxUv: Float,
    private val minUv: Int,
    private val step: Int,
    private val labelGap: Float,
    private val timeLabels: List<TextLayoutResult>,
    private val verticalOffset: Float,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val graphState: UvGraphState,
    private val isFirstDraw: MutableState<Boolean>,
    private val selectedIndex: State<Int?>,
    private val uvPoints: List<Pair<TimeOfDay, Float>>,
    private val strokeWidth: Float,
    private val lineColor: Color,
    private val cornerRadius: Float,
    private val colorMapper: UvIndexMapper
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        p1.run {
            // Top of the UV axis, rounded up to a whole step and never below 10
            val axisMax = max(10, ceil((maxUv - minUv) / step).roundToInt() * step + minUv)
            // Labels run from the top value down to minUv, e.g. 10, 8, 6, 4, 2, 0, so index 0 is
            // the top of the chart and the last index is the bottom.
            val drawMax = (minUv..axisMax step step).map { it }.reversed()
            val textLayout = drawMax.map {
                textMeasurer.measure(
                    text = it.toString(),
                    style = textStyle
                )
            }
            // Top inset of the chart band, 1.5 times the height of the bottom label.
            val dashSpacing = textLayout.last().size.height * 1.5f
            val timeLabelSpacing = labelGap.dp.toPx()

            // Adjust bottom offset to account for max height of time labels
            val maxTimeLabelHeight = timeLabels.maxOfOrNull { it.size.height } ?: 0
            val labelBottomOffset =
                size.height - max(textLayout.first().size.height / 2f, maxTimeLabelHeight.toFloat())

            // Distance from the canvas top to the bottom of the plotting area; the space below
            // holds the time labels, pushed a further verticalOffset dp down.
            val drawHeight = labelBottomOffset - verticalOffset.dp.toPx()
            val maxLabelWidth = textLayout.maxOf { it.size.width }
            // Left edge of the plotting area, equal to the widest UV label plus the label gap.
            val uvLabelOffset = maxLabelWidth + timeLabelSpacing

            inset(0f, dashSpacing, 0f, size.height - drawHeight) {
                // Even spacing between labels: six labels in a 250 px band are 50 px apart.
                val unitHeight = size.height / (textLayout.size - 1)
                var i = 0f
                textLayout.forEachIndexed { j, layout ->
                    drawText(
                        textLayoutResult = layout,
                        topLeft = Offset(
                            0f,
                            i - layout.size.height / 2
                        )
                    )
                    // Each label after the first draws the axis segment from its own y up to the
                    // previous label, so the segments join into one vertical axis; the first has
                    // zero length.
                    drawLine(
                        color = Color(0xBF9B9B9B),
                        start = Offset(uvLabelOffset, i),
                        end = Offset(
                            uvLabelOffset,
                            i - (if (j == 0) 0f else unitHeight)
                        ),
                        strokeWidth = 3f,
                    )
                    i += unitHeight
                }
            }

            // Calculate cumulative x positions for time labels
            val cumulativeWidths = mutableListOf<Float>()
            var cumulativeWidth = 0f
            // Labels sit side by side with timeLabelSpacing between them: widths 40 and 50 with a
            // 10 px gap give centers 20 and 75 and a total width of 100.
            timeLabels.forEachIndexed { index, layout ->
                val xPos = cumulativeWidth + layout.size.width / 2
                cumulativeWidth += layout.size.width + if (index < timeLabels.size - 1) timeLabelSpacing else 0f
                cumulativeWidths.add(xPos)
            }
            val totalTimeLabelWidth = cumulativeWidth

            // Kept so the size can be put back after inset shrinks it, since canvas.restore only
            // undoes the clip and translations.
            val saveLayerPaint = drawContext.size
            drawContext.canvas.save()
            val transform = drawContext.transform
            // Clip to the graph plotting area (bounded by labels)
            transform.clipRect(left = uvLabelOffset)
            // From here on, size is the plotting area rather than the whole canvas.
            transform.inset(uvLabelOffset, dashSpacing, 0f, transform.size.height - drawHeight)
            // Runs once, centering the selected time label in the visible area; clearing the flag
            // keeps later scroll changes from being overwritten.
            if (isFirstDraw.value && selectedIndex.value != null) {
                val targetX = cumulativeWidths[selectedIndex.value!!]
                graphState.value = -targetX + size.width / 2
                isFirstDraw.value = false
            }
            // When content is wider than the area, the offset stays in [width - total, 0]: width
            // 300 and total 1000 give [-700, 0], so a centering target of -750 becomes -700.
            // Narrower content may sit anywhere in [0, width - total].
            graphState.value = (graphState.value.coerceIn(
                minimumValue = min(size.width - totalTimeLabelWidth, 0f),
                maximumValue = max(size.width - totalTimeLabelWidth, 0f)
            ))
            transform.translate(left = graphState.value)

            // UV 0 maps to the bottom and axisMax to the top; with axisMax 10 and height 200, UV 4
            // lands at y 120.
            val mapHeight = uvPoints.map { (1 - it.second / axisMax) * size.height }
            val lineWidth = if (totalTimeLabelWidth < size.width) {
                size.width
            } else {
                totalTimeLabelWidth
            }
            val pathEffect =
                PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 6f / 2)
            // Draw horizontal grid lines aligning with UV labels
            drawMax.forEachIndexed { index, uv ->
                val verticalCenter = 1f - uv * 1f / axisMax
                // Grid lines span at least the visible width, and the bottom one is drawn fully
                // transparent so only the solid baseline shows there.
                drawLine(
                    color = lineColor
                        .copy(alpha = if (index == drawMax.size - 1) 0f else 0.3f),
                    start = Offset(0f, size.height * verticalCenter),
                    end = Offset(
                        lineWidth,
                        size.height * verticalCenter
                    ),
                    strokeWidth = strokeWidth / 2,
                    pathEffect = pathEffect,
                )
            }
            val lineStep = size.width
            var width = 0f
            // Time labels are drawn below the plotting area at their cumulative centers.
            timeLabels.zip(cumulativeWidths).forEach { (timeLabel, xCenter) ->
                drawText(
                    textLayoutResult = timeLabel,
                    topLeft = Offset(
                        xCenter - timeLabel.size.width / 2, // Center the text
                        verticalOffset.dp.toPx() + size.height
                    )
                )
                // Each time label adds one baseline segment a full plot width long, continuing
                // from where the previous segment ended.
                val lineStart = Offset(width, size.height)
                width += lineStep
                drawLine(Color(0xBF9B9B9B),
                    lineStart,
                    Offset(width, size.height),
                    strokeWidth = 3f)
            }

            // Vertical position of each UV label, used as gradient stops
            val labelStep = size.height / (drawMax.size - 1)
            var labelY = 0f
            // Evenly spaced y of each label from 0 to size.height; divided by the height these
            // become gradient stops such as 0, 0.2, ..., 1 for six labels.
            val labelPositions = drawMax.map {
                val y = labelY
                labelY += labelStep
                y
            }

            // Each value becomes a flat segment cornerRadius wide, centred on its time label,
            // which the corner path effect then rounds; zip drops any points or labels that lack a
            // partner.
            val points = cumulativeWidths.zip(mapHeight) { x, y ->
                val cornerRadiusPx = cornerRadius
                listOf(
                    (x - cornerRadiusPx / 2) to y,
                    (x + cornerRadiusPx / 2) to y,
                )
            }.flatten()

            val path =
                Path().apply {
                    // An empty point list leaves the path empty, so nothing is stroked.
                    points.firstOrNull()?.let { firstPoint ->
                        moveTo(firstPoint.first, firstPoint.second)
                    }
                    points.drop(1).forEach { (x, y) -> lineTo(x, y) }
                }

            // Create color stops for gradient based on UV values
            val zip = drawMax.map {
                // Labels at or below 0 get a transparent colour, so the line fades out toward the
                // bottom.
                colorMapper.uvIndexColor(it.toFloat()).copy(alpha = if (it <= 0) 0f else 1f)
            }
            val linearGradient = (labelPositions.map { it / size.height }).zip(zip).toTypedArray()

            // Stops follow drawMax from top to bottom, so the colour at each height is the colour
            // of the label at that height in the label column.
            drawPath(
                path = path,
                brush = Brush.verticalGradient(
                    colorStops = *linearGradient,
                    startY = 0f,
                    endY = size.height,
                ),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.cornerPathEffect(cornerRadius),
                ),
            )

            // The selected index must be valid in uvPoints, mapHeight and cumulativeWidths alike.
            selectedIndex.value?.apply {
                // Draw the UV value near the selected point
                val uvValue = uvPoints[this].second
                val cr = textMeasurer.measure(analytics.AdEvents.formatDecimals(uvValue, 1), textStyle)
                val pointY = mapHeight[this]
                val pointX = cumulativeWidths[this]
                val pointColor = colorMapper.uvIndexColor(uvValue)
                val textPadding = 3.dp.toPx()
                val pointCenter = Offset(pointX, pointY)
                // A stem runs from the point down to the baseline and ends a quarter stroke width
                // below it.
                drawLine(
                    color = pointColor,
                    start = pointCenter,
                    end = pointCenter.copy(y = strokeWidth / 2 / 2 + size.height),
                    strokeWidth = strokeWidth / 2,
                )
                // A white disc on a coloured disc forms a ring 8 px thick.
                drawCircle(color = pointColor, radius = 20f, center = pointCenter)
                drawCircle(color = Color.White, radius = 12f, center = pointCenter)
                // The value text is centered above the point, lifted by its own height, 3 dp of
                // padding and 10 px.
                drawText(
                    textLayoutResult = cr,
                    color = Color.Black.copy(alpha = 0.8f),
                    topLeft = Offset(
                        pointCenter.x - cr.size.width / 2,
                        pointCenter.y - cr.size.height - textPadding - 10f
                    )
                )
            }
            // Undoes the clip, inset and translation, then puts back the full canvas size.
            drawContext.canvas.restore()
            drawContext.size = saveLayerPaint
        }
    }
}
