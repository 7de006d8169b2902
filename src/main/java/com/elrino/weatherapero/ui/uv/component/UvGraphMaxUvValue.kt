/*
 * Returns the largest UV value among the points, or 0 when the list is empty.
 */
package com.elrino.weatherapero.ui.uv.component

import time.TimeOfDay

class UvGraphMaxUvValue(
    private val points: List<Pair<TimeOfDay, Float>>
) : () -> Float {
    override fun invoke(): Float {
        return points.maxOfOrNull { it.second } ?: 0f
    }
}
