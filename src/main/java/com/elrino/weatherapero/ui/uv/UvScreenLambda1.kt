/*
 * Holds a composable lambda that renders only the UV index classification table.
 */
package com.elrino.weatherapero.ui.uv

import androidx.compose.runtime.Composable
import com.elrino.weatherapero.ui.uv.component.UvIndexLevelClassificationTable

val UvScreenLambda1: @Composable () -> Unit = {
    UvIndexLevelClassificationTable()
}
