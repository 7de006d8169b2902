/*
 * Draws the sun-and-moon card: a title row, then a square canvas. The canvas holds a dashed upper
 * half-oval with a dot at each end, a filled region for the part already passed, the sun icon at
 * the current position, and the sunrise and sunset times under the two ends. While isSunState is
 * true, the position comes from progress. When it is false, the position is pinned to the right
 * end, so the whole half-oval is filled with inactiveBrush, the dashed arc becomes a solid
 * inactiveColor and no icon is drawn. One angle drives both the fill's right edge and the icon's
 * centre, so the fill always stops under the icon.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toIntRect
import com.accurate.weather.forecast.weather.live.R
import kotlin.math.cos
import kotlin.math.sin
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * progress is read only while isSunState is true and should lie in 0..1. A value outside that
 * range turns the angle past 90..270 degrees, which puts the marker below the centre line.
 */
@Composable
internal fun SunSetCardViewContent(
    startColor: Color,
    endColor: Color,
    progress: Float,
    inactiveColor: Color,
    activeBrush: Brush,
    inactiveBrush: Brush,
    textMeasurer: TextMeasurer,
    sunriseText: String,
    sunsetText: String,
    isSunState: State<Boolean>,
    sunMoonIcon: VectorPainter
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
            Text(
                text = stringResource(R.string.home_card_view_title_sun_moon),
                color = AppColors.paletteColor20,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontWeight = FontWeight(500),
                    fontSize = 12.sp,
                    fontFamily = AppFontFamilies.fontFamily
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The Canvas is forced square by aspectRatio(1f). The geometry depends on this: radius
        // comes from the height alone but is also used as the horizontal offset, and it matches
        // the oval's horizontal half-width only when width equals height.
        Box(Modifier.fillMaxSize()) {
            Canvas(
                modifier = Modifier
                    .aspectRatio(1f)
                    .align(Alignment.Center)
            ) {
                // The paths are created inside the draw lambda, so each draw starts with empty
                // paths and shapes never pile up between frames.
                val ovalPath = Path()
                val rectPath = Path()
                val clipPath = Path()
                // This value is the inset of the arc, oval and end dots from the canvas edges, not
                // the arc's stroke, which is 1dp.
                val strokeWidth = 5.dp.toPx()
                // Dashes of 15px alternate with gaps of 15px, starting at phase 0.
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
                // The gradient is used only for the dashed arc and is replaced by a solid inactive
                // one below when the sun is not shown.
                var objectColor =
                    Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            startColor,
                            endColor,
                        )
                    )
                // Position on the arc: 90° at the left end, 270° at the right end
                val degrees = (if (isSunState.value) progress else 1f) * 180 + 90.0
                // Example with a 300px canvas and a 15px inset: radius = 150 - 15 = 135px.
                val radius = (size.height / 2) - strokeWidth
                // Every shape is shifted down by a seventh of the height. For 300px that is about
                // 42.9px, so the centre line sits at y of about 192.9px.
                val xOffSetBaseLine = size.height / 7
                if (!isSunState.value) {
                    objectColor = Brush.horizontalGradient(
                        listOf(
                            inactiveColor,
                            inactiveColor,
                        )
                    )
                }
                // Compose measures angles clockwise from three o'clock. Starting at -180 (the left
                // end) and sweeping 180 goes through the top to the right end, giving only the
                // upper half. The box's centre is (w/2, h/2 + h/7), the same centre the
                // trigonometry below uses.
                drawArc(
                    brush = objectColor,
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

                // This is the full oval in the same box as the arc: its bottom equals the top plus
                // (h - 2 * inset).
                ovalPath.addOval(
                    Rect(
                        left = strokeWidth,
                        top = xOffSetBaseLine + strokeWidth,
                        right = size.width - strokeWidth,
                        bottom = size.height + xOffSetBaseLine - strokeWidth
                    )
                )

                // The right edge is the marker's x and the bottom is the centre line. Intersecting
                // with the oval therefore keeps only the upper half to the left of the marker. For
                // progress 0.5 the angle is 180 and sin is 0, so the right edge is w/2 and the
                // left half of the dome is filled.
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

                // The brush follows the same sun flag as the arc colour and the icon, so all three
                // switch together.
                drawPath(
                    path = clipPath,
                    brush = if (isSunState.value) activeBrush else inactiveBrush
                )

                // The left end dot sits on the centre line. A 15px point with a round cap draws a
                // circle 15px across, centred on the arc's end.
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
                // The right end dot mirrors the left one at the right inset, in endColor.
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
                // Trace: at 90 degrees, x = w/2 - radius = inset and y = centre line, which is the
                // left end. At 180 degrees, x = w/2 and y = h/2 - radius + h/7, which is the top
                // of the arc. At 270 degrees, x = w - inset, which is the right end.
                val x = size.width / 2 + (-sin(Math.toRadians(degrees)) * radius).toFloat()
                val y = size.height / 2 + (cos(Math.toRadians(degrees)) * radius).toFloat() + xOffSetBaseLine

                if (isSunState.value) {
                    // Moving back by half of the 10dp icon size centres the icon on (x, y) instead
                    // of placing its top-left corner there.
                    translate(
                        x - 5.dp.toPx(),
                        y - 5.dp.toPx()
                    ) {
                        with(sunMoonIcon) {
                            draw(
                                size = Size(10.dp.toPx(), 10.dp.toPx())
                            )
                        }
                    }
                }
                val style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontWeight = FontWeight(500),
                    fontSize = 9.sp,
                    fontFamily = AppFontFamilies.fontFamily
                )
                // Both texts are measured on every draw with the same 9sp style.
                val measuredSunriseText = textMeasurer.measure(
                    text = sunriseText,
                    style = style
                )
                val measuredSunsetText = textMeasurer.measure(
                    text = sunsetText,
                    style = style
                )

                // The sunrise text is left-aligned to the canvas edge and starts 7dp below the
                // centre line, under the left dot.
                drawText(
                    textLayoutResult = measuredSunriseText,
                    topLeft = Offset(
                        x = 0f,
                        y = size.height / 2 + 7.dp.toPx() + xOffSetBaseLine
                    )
                )
                // The sunset text is right-aligned: its left edge is the canvas width minus its
                // measured width, so it ends at the right edge at the same height as the sunrise
                // text.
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
