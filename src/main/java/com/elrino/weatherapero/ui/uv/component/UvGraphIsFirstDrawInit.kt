/*
 * Supplies a fresh true flag, which the draw scope clears after its first centering.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object UvGraphIsFirstDrawInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
