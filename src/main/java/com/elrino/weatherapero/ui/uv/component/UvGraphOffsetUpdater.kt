/*
 * Adds each scroll delta to the graph offset and returns the delta unchanged.
 */
package com.elrino.weatherapero.ui.uv.component

class UvGraphOffsetUpdater(
    private val state: UvGraphState,
) : (Float) -> Float {
    override fun invoke(p1: Float): Float {
        state.value += p1
        return p1
    }
}
