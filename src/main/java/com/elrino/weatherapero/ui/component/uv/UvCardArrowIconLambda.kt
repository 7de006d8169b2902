/*
 * Holds the content of the UV card's outlined button: a filled forward arrow, inset 4dp and tinted
 * with the same palette color as the button border. It has no content description, so it is not
 * announced on its own.
 */
package com.elrino.weatherapero.ui.component.uv

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

internal val UvCardArrowIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowForwardIos,
        contentDescription = null,
        modifier = Modifier.padding(4.dp),
        tint = AppColors.paletteColor22,
    )
}
