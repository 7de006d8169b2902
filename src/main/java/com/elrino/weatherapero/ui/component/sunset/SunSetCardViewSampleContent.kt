/*
 * Draws a fixed sample of the sun-and-moon card with the same title row and canvas geometry as the
 * live card, without progress or times. The marker angle is pinned to the right end, so
 * activeBrush fills the whole upper half of the oval. The dashed arc is a solid inactiveColor and
 * the end dots use startColor and endColor. No icon is drawn. The three paths are remembered
 * across draws and reset at the start of each draw before shapes are added.
 */
package com.elrino.weatherapero.ui.component.sunset

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toIntRect
import com.accurate.weather.forecast.weather.live.R
import kotlin.math.cos
import kotlin.math.sin
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * Only colours, one brush and the text measurer are taken. Every position is derived from the
 * canvas size and the fixed angle.
 */
@Composable
internal fun SunSetCardViewSampleContent(
    startColor: Color,
    endColor: Color,
    inactiveColor: Color,
    activeBrush: Brush,
    textMeasurer: TextMeasurer,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 14.dp,
                    top = 16.dp,
                    end = 14.dp,
                    bottom = 0.dp
                )
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sun_moon_title),
                contentDescription = null,
                tint = AppColors.paletteColor20,
                modifier = Modifier.size(20.dp)
            )
            // The title here takes the theme's labelMedium style rather than a style built in
            // place.
            Text(
                text = stringResource(R.string.home_card_view_title_sun_moon),
                color = AppColors.paletteColor20,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Box(Modifier.fillMaxSize()) {
            // The paths outlive single draws because they are remembered in the composition. For
            // that reason each draw must clear them before adding shapes.
            val ovalPath = remember { Path() }
            val rectPath = remember { Path() }
            val clipPath = remember { Path() }
            Canvas(
                modifier = Modifier
                    .aspectRatio(1f)
                    .align(Alignment.Center)
            ) {
                val strokeWidth = 5.dp.toPx()
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
                val objectColor =
                    Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            startColor,
                            endColor,
                        )
                    )
                // The sample always shows the sun at the right end of the arc
                val degrees = 270.0
                // The radius uses the same inset rule as the live card. It matches the horizontal
                // half-width only because the Canvas is square.
                val radius = (size.height / 2) - strokeWidth
                // The shift is a seventh of the height, so the centre line is h/2 + h/7.
                val xOffSetBaseLine = size.height / 7
                // Two identical stops make the horizontal gradient a single solid colour for the
                // dashed arc.
                val gradientColors = listOf(
                    inactiveColor,
                    inactiveColor,
                )
                val brush = Brush.horizontalGradient(
                    gradientColors
                )
                // The sweep runs from -180 through the top to 0, drawing only the upper half in a
                // 1dp dashed stroke inset from the edges.
                drawArc(
                    brush = brush,
                    startAngle = -180f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = Offset(
                        x = strokeWidth,
                        y = xOffSetBaseLine + strokeWidth
                    ),
                    size = Size(
                        width = size.width - strokeWidth * 2,
                        height = size.height - strokeWidth * 2
                    ),
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = pathEffect
                    ),
                )

                // addOval appends to the path. Without this reset, each redraw would add another
                // oval to the remembered path.
                ovalPath.reset()
                ovalPath.addOval(
                    Rect(
                        left = strokeWidth,
                        top = xOffSetBaseLine + strokeWidth,
                        right = size.width - strokeWidth,
                        bottom = size.height + xOffSetBaseLine - strokeWidth
                    )
                )

                // The rectangle is cleared for the same reason, since addRect also appends.
                rectPath.reset()
                // With 270 degrees, sin is -1, so the right edge is w/2 + radius = w - inset. The
                // rectangle then covers the full width above the centre line, and the intersection
                // is the entire upper half of the oval.
                rectPath.addRect(
                    Rect(
                        left = strokeWidth,
                        top = xOffSetBaseLine + strokeWidth,
                        right = size.width / 2 + (-sin(Math.toRadians(degrees)) * radius).toFloat(),
                        bottom = size.height / 2 + xOffSetBaseLine
                    )
                )

                // Part of the oval already passed by the sun
                clipPath.op(ovalPath, rectPath, PathOperation.Intersect)

                // op sets clipPath to the result rather than adding to it, so clipPath needs no
                // reset. The whole region is always painted with activeBrush here.
                drawPath(
                    path = clipPath,
                    brush = activeBrush
                )

                // The left end dot is a 15px round point on the centre line, in startColor.
                drawPoints(
                    points = listOf(
                        Offset(
                            strokeWidth,
                            size.height / 2 + xOffSetBaseLine
                        )
                    ),
                    pointMode = PointMode.Points,
                    color = startColor,
                    strokeWidth = 15f,
                    cap = StrokeCap.Round
                )
                // The right end dot sits at the right inset on the same line, in endColor.
                drawPoints(
                    points = listOf(
                        Offset(
                            size.width - strokeWidth,
                            size.height / 2 + xOffSetBaseLine
                        )
                    ),
                    pointMode = PointMode.Points,
                    color = endColor,
                    strokeWidth = 15f,
                    cap = StrokeCap.Round
                )
                val x = size.width / 2 + (-sin(Math.toRadians(degrees)) * radius).toFloat()
                val y = size.height / 2 + (cos(Math.toRadians(degrees)) * radius).toFloat() + xOffSetBaseLine
                // The 9sp style matches the one the live card uses for its times.
                val style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontWeight = FontWeight(500),
                    fontSize = 9.sp,
                    fontFamily = AppFontFamilies.fontFamily
                )
                val measuredSunriseText = textMeasurer.measure(
                    text = "",
                    style = style
                )
                val measuredSunsetText = textMeasurer.measure(
                    text = "",
                    style = style
                )

                // The first text is left-aligned at x = 0, 7dp below the centre line.
                drawText(
                    textLayoutResult = measuredSunriseText,
                    topLeft = Offset(
                        x = 0f,
                        y = size.height / 2 + 7.dp.toPx() + xOffSetBaseLine
                    )
                )
                // The second text is right-aligned by subtracting its measured width from the
                // canvas width, at the same height as the first.
                drawText(
                    textLayoutResult = measuredSunsetText,
                    topLeft = Offset(
                        x = size.width - measuredSunsetText.size.toIntRect().width,
                        y = size.height / 2 + 7.dp.toPx() + xOffSetBaseLine
                    )
                )
            }
        }
    }
}
