/*
 * Draws a white rounded card showing how far the day has moved from sunrise to sunset.
 * SunSetCardView turns epoch-second sunrise and sunset into a progress value against the current
 * UTC clock. It formats both times and loads the moving-sun painter and a text measurer, then
 * hands everything to SunSetCardViewContent inside WaTheme. SunSetCardViewSample builds the same
 * card shell without times and delegates to SunSetCardViewSampleContent.
 */
package com.elrino.weatherapero.ui.component.sunset

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.accurate.weather.forecast.weather.live.R

import java.time.Clock

import app.ui.theme.AppColors

import com.elrino.weatherapero.ui.compose.ui.theme.WaTheme
import com.elrino.weatherapero.utils.WeatherUtils


/**
 * The clock is read on each composition but is not observable state, so progress only moves when
 * something else triggers recomposition; remember then recomputes it whenever one of the minute
 * values changes.
 */
@Composable
fun SunSetCardView(
    modifier: Modifier = Modifier,
    startColor: Color = Color(0xFF42B1B1),
    endColor: Color = Color(0xFFF09E1F),
    textColor: Color = AppColors.textColor,
    activeBrush: Brush =
        Brush.verticalGradient(
            listOf(
                Color(0x40FDD137),
                Color(0x40FDD137),
                Color(0x40FDD137),
                Color(0x40FDD137),
                Color(0x38E6D449),
                Color(0x30CCD75D),
                Color(0x29B3DA71),
                Color(0x219ADD85),
                Color(0x1A7FE19A),
                Color(0x0F66E4AE),
                Color(0x084FE7C0),
                Color(0x0035EAD4),
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
            ),
        ),
    inactiveBrush: Brush =
        Brush.verticalGradient(
            listOf(
                Color(0x60FFFFFF),
                Color(0x15FFFFFF),
                Color(0x00FFFFFF),
            ),
        ),
    sunrise: Int,
    sunset: Int,
) {
    // sunrise and sunset are epoch seconds, so the current time is taken as epoch seconds too, and
    // all three are compared in whole minutes.
    val currentTimeFloat = Clock.systemUTC().instant().epochSecond / 60

    // Integer division truncates seconds to whole minutes; a current time halfway between
    // sunrise and sunset yields progress 0.5.
    val sunRiseFloat = sunrise / 60
    val sunSetFloat = sunset / 60

    // Fraction of the way from sunrise to sunset, in minutes
    val progress = remember(currentTimeFloat, sunRiseFloat, sunSetFloat) {
        (currentTimeFloat - sunRiseFloat).toFloat() / (sunSetFloat - sunRiseFloat)
    }

    // These shadow the Int parameters with formatted values, so they must stay after the progress
    // calculation, which needs the raw seconds.
    val sunrise = WeatherUtils.formatTime(sunrise)
    val sunset = WeatherUtils.formatTime(sunset)

    val textMeasurer = rememberTextMeasurer()

    val draw = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_sun_move))

    // Progress is below 0 before sunrise and above 1 after sunset. For example, sunrise 360,
    // sunset 1080 and now 1200 minutes give about 1.17, so isSun is false. Equal sunrise and
    // sunset minutes give an infinite or NaN progress, which also falls outside the range.
    val isSun = remember(progress) {
        derivedStateOf {
            progress in 0f..1f
        }
    }

    // WaTheme wraps only the content; the card's white container and 16dp corners are set
    // directly.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
    ) {
        WaTheme {
            // Arguments are positional, so their order must match SunSetCardViewContent's
            // parameter list.
            SunSetCardViewContent(
                startColor,
                endColor,
                progress,
                textColor,
                activeBrush,
                inactiveBrush,
                textMeasurer,
                sunrise,
                sunset,
                isSun,
                draw,
            )
        }
    }
}

@Composable
fun SunSetCardViewSample(
    modifier: Modifier = Modifier,
    startColor: Color = Color(0xFF42B1B1),
    endColor: Color = Color(0xFFF09E1F),
    textColor: Color = AppColors.textColor,

    inactiveBrush: Brush =
        Brush.verticalGradient(
            listOf(
                Color(0x60FFFFFF),
                Color(0x15FFFFFF),
                Color(0x00FFFFFF),
            ),
        ),

    ) {

    // The sample takes no sunrise or sunset, so it has no progress, sun painter or active brush;
    // only the measurer is created here.
    val textMeasurer = rememberTextMeasurer()

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
    ) {
        WaTheme {
            SunSetCardViewSampleContent(
                startColor,
                endColor,
                textColor,
                inactiveBrush,
                textMeasurer
            )
        }
    }
}
