/*
 * Root composable for SubActivity. It applies WaTheme and fills the screen with a transparent
 * Surface, then draws the activity's SubScreen with null texts replaced by empty strings.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elrino.weatherapero.ui.compose.ui.theme.WaTheme

@Composable
internal fun SubActivityContent(
    headline: String?,
    subhead: String?,
    caption: String?,
    activity: SubActivity,
) {
    WaTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent
        ) {
            // Arguments go in the order subhead, headline, caption, which differs from this
            // function's parameter order.
            activity.SubScreen(
                subhead ?: "",
                headline ?: "",
                caption ?: "",
                Modifier
            )
        }
    }
}
