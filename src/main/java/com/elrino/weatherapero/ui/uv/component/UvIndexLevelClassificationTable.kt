/*
 * Draws a white rounded card that explains UV index levels, with a title and explanatory text
 * above a two-column legend. The left column shows one FilledUvLevelChip per entry of
 * uvIndexRanges, passing that entry's float as size. The right column shows the matching range
 * label. Both columns walk the same list in the same order with equal 8.dp spacing and 24.dp row
 * height, so each chip lines up with its label.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.accurate.weather.forecast.weather.live.R

/**
 * Each pair holds the float passed to the chip and the label text shown beside it. Both legend
 * columns read this list in order, so adding, removing or reordering an entry changes both rows
 * together.
 */
private val uvIndexRanges = listOf(
    0f to "0 - 2.9",
    3f to "3 - 5.9",
    6f to "6 - 7.9",
    8f to "8 - 10.9",
    11f to "11+"
)

@Composable
fun UvIndexLevelClassificationTable(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then width(IntrinsicSize.Max) sizes the card to its
    // widest content instead of filling the parent.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .width(IntrinsicSize.Max)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.uv_index),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                color = Color.Black,

                )
            // lineHeight equals fontSize here, so wrapped lines of the explanation sit tightly
            // together.
            Text(
                text = stringResource(R.string.text_uv_classification_explanation),
                fontSize = 14.sp,
                lineHeight = 14.sp,
                color = Color(0xFF606060),

                )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // IntrinsicSize.Max combined with each chip's fillMaxWidth makes every chip as wide as
            // the widest one.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.width(IntrinsicSize.Max)
            ) {
                // The chip height of 24.dp must match the label Box height in the right column;
                // changing only one of them would shift the rows out of alignment.
                uvIndexRanges.forEach { (value, _) ->
                    FilledUvLevelChip(
                        size = value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(24.dp),
                        contentPadding = PaddingValues(
                            horizontal = 24.dp,
                            vertical = 4.dp
                        )
                    )
                }
            }
            // The weighted Spacer takes all leftover row width, pushing the label column to the
            // card's right edge.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End,
                modifier = Modifier.width(IntrinsicSize.Max)
            ) {
                // Each label sits in a 24.dp Box so it is vertically centred beside its chip.
                uvIndexRanges.forEach { (_, range) ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .requiredHeight(24.dp)
                    ) {
                        Text(
                            text = range,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            color = Color.Black,

                            )

                    }
                }
            }
        }
    }
}
