/*
 * Provides one shared composable that draws the subscribe_now string as bold black 14sp text with
 * 12dp of vertical padding. As an object, every call goes through the same stateless instance, and
 * the RowScope argument it receives goes unused.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R

object ComposableSingletonsSubActivityKtLambda1 {
    // Label of the subscribe text button
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.subscribe_now),
            modifier = Modifier.padding(vertical = 12.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
