/*
 * Draws two UV cards: a summary card for one date and a header for the current reading. The date
 * card rounds the incoming index once. It feeds that whole number to the mapper background, the
 * warning title, the description and UvLevelChip, so all four agree on one level. The current card
 * passes the raw float to both the large numeric label and UvLevelChip, and leaves the dialog to
 * the caller through showClassificationDialog. Neither card keeps state beyond remembered values;
 * everything else is rebuilt from parameters on recomposition.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import app.ui.theme.AppFontFamilies
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper.Companion.rememberWarning
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper.Companion.rememberWarningDescription
import com.elrino.weatherapero.ui.home.mapper.rememberUvIndexMapper
import com.accurate.weather.forecast.weather.live.R
import analytics.AdEvents
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import time.CalendarDay
import time.LocalDateTime2

/**
 * Displays the UV overview card for a single date.
 *
 * @param uvValue the value of the UV index.
 * @param localDate the date shown on the card.
 * @param relativeDate text shown after the weekday.
 */
@Composable
fun DateOverviewUvCard(
    modifier: Modifier = Modifier,
    uvValue: Float,
    localDate: CalendarDay,
    relativeDate: String,
) {
    // Keyed on localDate, so the weekday name is rebuilt only when a different CalendarDay
    // arrives; the names are fixed English words and do not follow the device locale.
    val date by remember(localDate) {
        derivedStateOf {
            when (localDate.dayOfWeek) {
                CalendarDay.MONDAY -> "Monday"
                CalendarDay.TUESDAY -> "Tuesday"
                CalendarDay.WEDNESDAY -> "Wednesday"
                CalendarDay.THURSDAY -> "Thursday"
                CalendarDay.FRIDAY -> "Friday"
                CalendarDay.SATURDAY -> "Saturday"
                CalendarDay.SUNDAY -> "Sunday"
                else -> ""
            }
        }
    }

    // Rounding once keeps every derived value on the same whole level, so 5.5 becomes 6 and 5.49
    // becomes 5; roundToInt throws IllegalArgumentException for NaN, so uvValue must be a real
    // number.
    val value = uvValue.roundToInt()
    val uvIndexMapper = rememberUvIndexMapper()
    // Background, warning title and description are all looked up with the rounded value turned
    // back into a Float, never with the raw input.
    val background = uvIndexMapper.rememberBackgroundColor(value.toFloat())
    val warning = rememberWarning(value.toFloat())
    val description = rememberWarningDescription(value.toFloat())

    Card(
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(R.color.colorClearAllButton)
        ),
    ) {
        // The caller's modifier goes on this inner Row, not on the Card, and background comes
        // before padding so the colour fills the padded area inside the rounded border.
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(
                        start = 11.dp,
                        top = 18.dp,
                        bottom = 17.dp
                    ).padding(end = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f, false) here and weight(1f) on the right column, each column is
            // offered half the width left after the 12 dp spacer; this one may shrink to fit its
            // content, while the right one always fills its half.
            Column(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .weight(1f,false)
                        .padding(start = 4.dp)
                        .padding(end = 9.dp),
            ) {
                // The chip also gets the rounded level, matching the warning text beneath it.
                UvLevelChip(value.toFloat())
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = warning,
                    textAlign = TextAlign.Center,
                    color = Color("#222222".toColorInt()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamilies.Outfit
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .weight(1f),
            ) {
                // The fontSize argument overrides the one inside style, so only the argument sets
                // the size; the description text below works the same way.
                Text(
                    text = "$date, $relativeDate",
                    color = Color("#4e4e4e".toColorInt()),
                    fontSize = 14.sp,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamilies.Outfit
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description,
                    color = Color("#222222".toColorInt()),
                    fontSize = 16.sp,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamilies.Outfit
                    ),
                )
            }
        }
    }

}

/**
 * Header for the current reading, with two rows spaced 16 dp apart. The first holds the UV icon,
 * the location and the formatted time; the second holds the unrounded value, its UvLevelChip and
 * an info icon that only calls showClassificationDialog.
 */
@Composable
fun NowOverviewUvCard(
    uvValue: Float,
    showClassificationDialog: () -> Unit,
    modifier: Modifier = Modifier,
    now: LocalDateTime2,
    location : String,
) {
    val context = LocalContext.current
    // The pattern is constant, so the uvValue and context keys never change the result; it yields
    // an abbreviated month name, an unpadded day and 24-hour time.
    val datetimeFormat by remember(uvValue, context) {
        derivedStateOf {
            "MMM d, HH:mm"
        }
    }
    val fontFamilyOutfit = AppFontFamilies.Outfit

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement =
                Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_uv_ray),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(end = 12.dp)
                        .size(24.dp),
                tint = colorResource(R.color.color_222222),
            )
            // weight(1f) lets the location take all free width, which keeps the timestamp at the
            // right edge; long names wrap instead of pushing the time out.
            Text(
                text = location,
                modifier =
                    Modifier
                        .weight(1f),
                color =  colorResource(R.color.color_222222),
                fontSize = 18.sp,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.width(12.dp))
            // A new formatter is built on each recomposition with the device default locale, so
            // month abbreviations follow the user's language while the pattern stays fixed.
            Text(
                text = DateTimeFormatter.ofPattern(datetimeFormat, Locale.getDefault()).format(now.javaLdt),
                color = colorResource(R.color.color_4e4e4e),
                fontSize = 14.sp,
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamilyOutfit,
                    ),
            )
        }

        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the raw float through AdEvents.formatDecimals with 1 as the second argument,
            // unlike the rounded integer used by the date card.
            Text(
                text = AdEvents.formatDecimals(uvValue, 1),
                color =  colorResource(R.color.color_222222),
                fontSize = 44.sp,
                fontWeight = FontWeight(700),
                fontFamily = fontFamilyOutfit
            )

            // Unlike the date card, this chip receives the unrounded uvValue, together with its
            // own padding and a 12 sp font.
            UvLevelChip(
                uvValue,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                fontSize = 12.sp,
            )
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = showClassificationDialog),
                tint = colorResource(R.color.color_727272),
            )

        }

    }
}
