/*
 * Builds a UV index screen: a top bar with a back icon and title, a card for the current UV value,
 * and a scrolling list. The list holds an hourly graph followed by one card per day. UvScreen
 * keeps one saveable flag. The current-value card sets it through its callback, and the dialog
 * clears it on dismiss; while it is true, a white card dialog shows the explanatory UV texts. The
 * hourly pairs feed the graph, whose current time comes from the last sync time rather than the
 * clock. The daily pairs feed the day cards, each labelled "Today" or a weekday name by comparing
 * its day with the device's current date.
 */
package com.elrino.weatherapero.ui.uv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.uv.component.DateOverviewUvCard
import com.elrino.weatherapero.ui.uv.component.NowOverviewUvCard
import com.elrino.weatherapero.ui.uv.component.UvGraphCard
import java.time.DayOfWeek
import java.time.LocalDate
import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

/**
 * The caller's modifier is applied only to the outer column; uv, lastSyncedTime and locationLabel
 * go to the current-value card, firstList to the graph and secondList to the per-day cards.
 */
@Composable
fun UvScreen(
    uv: Float,
    onBackClick: () -> Unit,
    firstList: List<Pair<TimeOfDay, Float>>,
    secondList: List<Pair<CalendarDay, Float>>,
    lastSyncedTime: LocalDateTime2,
    modifier: Modifier = Modifier,
    locationLabel: String
) {

    // rememberSaveable keeps the Boolean across recreation such as rotation, so an open
    // explanation dialog stays open.
    val showUvLevelClassificationTableDialog = rememberSaveable { mutableStateOf(false) }
    // Read from the system clock on each recomposition and compared with each listed day using
    // CalendarDay's own equality.
    val today = CalendarDay(LocalDate.now())

    // Although composed before the main column, Dialog draws in its own window above the screen.
    if (showUvLevelClassificationTableDialog.value) {
        // Any dismiss request resets the flag, which removes the Dialog from composition on the
        // next recomposition.
        Dialog(onDismissRequest = { showUvLevelClassificationTableDialog.value = false }) {
            Card(
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Decorative only: it has no content description and no click handler, unlike
                    // the toolbar icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_toolbar_back),
                        contentDescription = null,
                        tint = colorResource(R.color.color_FFC107),
                        modifier = Modifier.size(40.dp)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.uv_index),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.color_333333),
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = stringResource(R.string.uv_index_desc),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.color_666666),
                        modifier = Modifier.padding(top = 4.dp)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The four description strings are shown in their numbered order, each with
                    // the same 4dp gap below.
                    Text(
                        text = stringResource(R.string.uv_index_desc1),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.color_333333),
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    Text(
                        text = stringResource(R.string.uv_index_desc2),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.color_333333),
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    Text(
                        text = stringResource(R.string.uv_index_desc3),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.color_333333),
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    Text(
                        text = stringResource(R.string.uv_index_desc4),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.color_333333),
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                }
            }
        }

    }
    // Padding is applied after fillMaxSize, so the content is inset inside the full-size area
    // rather than shrinking it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 10.dp, top = 25.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Setting indication to null removes the press ripple. The interaction source is
            // remembered so that the same instance survives recompositions. Because clickable
            // comes before size, the tap target is the 24dp icon.
            Icon(
                painter = painterResource(R.drawable.ic_toolbar_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onBackClick
                    )
                    .size(24.dp),
                tint = colorResource(R.color.color_222222)
            )
            Text(
                text = stringResource(R.string.uv_index),
                color = colorResource(R.color.color_222222),
                fontSize = 18.sp,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight(700)
            )
            // This empty 24dp box mirrors the back icon's width, so SpaceBetween leaves the title
            // centred.
            Spacer(modifier = Modifier.size(24.dp))
        }
        // Arguments are positional; the second one is the callback that opens the classification
        // dialog.
        NowOverviewUvCard(
            uv,
            { showUvLevelClassificationTableDialog.value = true },
            Modifier.padding(top = 24.dp, bottom = 12.dp),
            lastSyncedTime,
            locationLabel
        )
        // weight(1f) gives the list only the height left under the bar and the current-value card,
        // so it scrolls inside that space. The 12dp item spacing plus the graph's 4dp bottom
        // padding leaves 16dp after the graph.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            item {
                // The time comes from lastSyncedTime, not the clock: data synced at 14:30 marks
                // 14:30 on the graph even if the screen is opened an hour later.
                UvGraphCard(
                    now = TimeOfDay(lastSyncedTime.value.toLocalTime()),
                    datapoints = firstList,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 4.dp
                        )
                )
            }
            // With an empty days list, only the graph card is shown.
            items(secondList) { (day, uvIndexValue) ->
                // "Today" for the current day, otherwise the weekday name
                val context = if (day == today) {
                    // For example, if the device date is a Wednesday and secondList holds
                    // Wednesday and Thursday, the first card reads "Today" and the second uses the
                    // Thursday string.
                    stringResource(R.string.today)
                } else {
                    stringResource(
                        when (day.value.dayOfWeek) {
                            DayOfWeek.MONDAY -> R.string.text_monday
                            DayOfWeek.TUESDAY -> R.string.text_tuesday
                            DayOfWeek.WEDNESDAY -> R.string.text_wednesday
                            DayOfWeek.THURSDAY -> R.string.text_thursday
                            DayOfWeek.FRIDAY -> R.string.text_friday
                            DayOfWeek.SATURDAY -> R.string.text_saturday
                            DayOfWeek.SUNDAY -> R.string.text_sunday
                        }
                    )
                }
                // The computed label is passed as relativeDate alongside the day itself and its UV
                // value.
                DateOverviewUvCard(
                    uvValue = uvIndexValue,
                    localDate = day,
                    relativeDate = context
                )
            }
        }
    }
}
