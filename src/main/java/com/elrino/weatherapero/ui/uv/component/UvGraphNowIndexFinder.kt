/*
 * Finds the first item whose hour matches the current hour, ignoring minutes, and returns null
 * when no item matches.
 */
package com.elrino.weatherapero.ui.uv.component

import time.TimeOfDay

class UvGraphNowIndexFinder(
    private val items: List<Pair<TimeOfDay, Float>>,
    private val nowTime: TimeOfDay
) : () -> Int? {
    override fun invoke(): Int? {
        val indexOfFirst = items.indexOfFirst { it.first.time.hour == nowTime.time.hour }
        return if (indexOfFirst == -1) {
            null
        } else {
            indexOfFirst
        }
    }
}
