/*
 * Composables for the air-quality card: the outer one asks AirQualityIndexMapper for a label and a
 * colour for the index and passes them, with the index, into InformationCard's content slot. The
 * inner content stacks the index with an "AQI" suffix above a short coloured divider and the
 * label, all pushed to the card's bottom.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.home.mapper.AirQualityIndexMapper
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * A component content to create an open-ended air-quality-index card
 *
 * @param [color]  color of the divider
 * @param [label]  text shown below the divider
 * @param [aqi]    value of AirQualityIndex
 */
@Composable
fun AirQualityIndexCardContent(color: Color, label: String,aqi: Int) {
    // Bottom arrangement plus the weighted row means the row takes the leftover height and centres
    // the number in it, while the divider and label sit at the bottom.
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = aqi.toString(),
                color = AppColors.paletteColor20,
                style = TextStyle(
                    color = AppColors.paletteColor20,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamilies.primary
                )
            )
            // The explicit color argument takes precedence over the style's colour, so the suffix
            // draws in paletteColor21 while the number uses paletteColor20.
            Text(
                text = "AQI", modifier = Modifier.padding(top = 4.dp), color = AppColors.paletteColor21, style = TextStyle(color = AppColors.paletteColor20, fontSize = 18.sp, fontWeight = FontWeight(500), fontFamily = AppFontFamilies.primary)
            )


        }
        Spacer(modifier = Modifier.height(4.dp))
        // A fixed 30dp bar whose colour is the only visual cue of the index band.
        Divider(
            modifier = Modifier.width(30.dp),
            thickness = 2.dp,
            color = color,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // This label uses the Material (not Material3) Text but takes labelSmall from the
        // Material3 theme.
        androidx.compose.material.Text(
            text = label,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
            color = AppColors.paletteColor20,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Air-quality-index card: the index, a bar in the colour of its band and the band's name.
 */
@Composable
fun AirQualityIndexCard(aqi: Int, modifier: Modifier = Modifier) {
    // Label and colour are derived from the same aqi, so they always match the number shown.
    val status = AirQualityIndexMapper.rememberNewStatus(aqi)
    val color = AirQualityIndexMapper.rememberColorColor(aqi)
    // Title and icon come from resources; the modifier is forwarded and the trailing lambda is the
    // card's content.
    InformationCard(
        stringResource(R.string.home_title_air_quality_card_view),
        painterResource(R.drawable.ic_air_quality),
        modifier,
    ) {
        AirQualityIndexCardContent(color, status, aqi)
    }
}
