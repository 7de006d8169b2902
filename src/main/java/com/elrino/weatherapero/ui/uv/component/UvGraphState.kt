/*
 * Holds the graph's horizontal scroll offset in Compose state, so draw code that reads value
 * redraws when the offset changes.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

class UvGraphState(initLeftPadding: Float) {
    private val state = mutableStateOf(initLeftPadding)
    var value: Float
    get() = state.value
    set(value) {
        state.value = value
    }
    companion object {
        /**
         * Saves the single offset as a one-item list.
         */
        val Saver = listSaver<UvGraphState, Float>(
            save = { listOf(it.value) },
            restore = { UvGraphState(it[0]) }
        )
    }
}
