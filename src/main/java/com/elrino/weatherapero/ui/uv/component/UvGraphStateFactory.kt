/*
 * Builds a new UvGraphState starting at the given initial offset.
 */
package com.elrino.weatherapero.ui.uv.component

class UvGraphStateFactory(
    private val initialOffset: Float
) : () -> UvGraphState {
    override fun invoke(): UvGraphState {
        return UvGraphState(initialOffset)
    }
}
