/*
 * Draws a white rounded card for one UV index value. The top row has an icon, a label and a small
 * circular button that calls onShowMore. Under it are the number, a short colored bar and a
 * warning line. Before layout, the bar color and warning text are both computed from uvIndex
 * through the UV index mapper helpers, so every part of the card reflects the same input. The
 * button's arrow comes from UvCardArrowIconLambda, which is defined separately.
 */
package com.elrino.weatherapero.ui.component.uv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper
import com.elrino.weatherapero.ui.home.mapper.rememberUvIndexMapper
import com.elrino.weatherapero.utils.AdDisplayHelper
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

@Composable
fun UVCardView(
    uvIndex: Float,
    modifier: Modifier = Modifier,
    onShowMore: () -> Unit,
) {
    // The color comes from this mapper instance, while the warning below comes from a call on
    // UvIndexMapper itself rather than on this instance.
    val uvIndexMapper = rememberUvIndexMapper()
    // Shown as the last line of the card.
    val uvWarning =
        UvIndexMapper.rememberWarning(
            uvIndex = uvIndex,
        )
    // Used only to color the divider, so the bar under the number is the only part of the card
    // that changes color with the UV value.
    val uvColor =
        uvIndexMapper.rememberBackgroundColor(
            uvIndex = uvIndex,
        )

    // The caller's modifier applies only to the card, so the caller decides the size, and the
    // inner column fills whatever space the card gets.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = Color.White,
            ),
    ) {
        // Padding is 14dp left and right and 16dp top and bottom, and it applies to both the
        // header row and the value column.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 14.dp,
                        vertical = 16.dp,
                    ),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The icon has no content description, so accessibility services skip it. The tint
                // forces it to the same palette color as the label.
                Image(
                    painter = painterResource(id = R.drawable.ic_uv_title),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(color = AppColors.paletteColor20),
                )
                // The color is set both directly and in the style with the same value, so the
                // result is the same whichever one wins.
                Text(
                    text = stringResource(R.string.uv_index),
                    color = AppColors.paletteColor20,
                    style =
                        TextStyle(
                            color = AppColors.paletteColor20,
                            fontSize = 12.sp,
                            fontFamily = AppFontFamilies.fontFamily,
                            fontWeight = FontWeight(500),
                        ),
                )
                // This weighted spacer takes all the row width left over, which pushes the button
                // to the right edge.
                Spacer(
                    modifier =
                        Modifier.weight(
                            weight = 1f,
                        ),
                )
                // onClick gets onShowMore as passed in, so the card keeps no state of its own. The
                // 1dp border uses the same palette color as the arrow tint.
                OutlinedIconButton(
                    modifier =
                        Modifier.size(20.dp),
                    border = BorderStroke(1.dp, AppColors.paletteColor22),
                    onClick = onShowMore,
                    shape = CircleShape,
                    content = UvCardArrowIconLambda,
                )
            }

            // Bottom arrangement plus the weighted number text keep the divider and warning pinned
            // to the bottom of the card.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // weight(1f) gives the number all the height left after the spacers, divider and
                // warning. wrapContentHeight then centers it within that space.
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(
                                weight = 1f,
                            ).wrapContentHeight(align = Alignment.CenterVertically),
                    // Whole values are shown without a decimal place.
                    text =
                        if (uvIndex % 1f == 0f) {
                            AdDisplayHelper.formatValue(
                                value = uvIndex,
                                numDigitsAfterPoint = 0,
                            )
                        } else {
                            // For 6.9, uvIndex % 1f is about 0.9, not 0, so this branch asks for
                            // one digit after the point. For 7.0 the remainder is 0, and the
                            // branch above shows "7".
                            AdDisplayHelper.formatValue(
                                value = uvIndex,
                                numDigitsAfterPoint = 1,
                            )
                        },
                    color = AppColors.paletteColor20,
                    style =
                        TextStyle(
                            color = AppColors.paletteColor20,
                            fontSize = 24.sp,
                            fontFamily = AppFontFamilies.fontFamily,
                            fontWeight = FontWeight(600),
                        ),
                )
                Spacer(
                    modifier = Modifier.height(4.dp),
                )
                // The bar is 30dp wide and 2dp thick, with a 4dp gap above and below.
                Divider(
                    modifier = Modifier.width(30.dp),
                    color = uvColor,
                    thickness = 2.dp,
                )

                Spacer(
                    modifier = Modifier.height(4.dp),
                )

                // Unlike the other texts, this one uses the theme's labelSmall style rather than
                // the app font family.
                Text(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
                    text = uvWarning,
                    color = AppColors.paletteColor20,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
