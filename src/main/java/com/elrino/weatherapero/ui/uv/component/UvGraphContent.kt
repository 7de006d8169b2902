/*
 * Holds every setting of the UV graph as constructor values and, when invoked inside a
 * composition, passes them unchanged and in the same order to UvGraph, so the graph can be set up
 * first and rendered later as a plain composable call.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import time.TimeOfDay

class UvGraphContent(
    private val currentTime: TimeOfDay,
    private val points: List<Pair<TimeOfDay, Float>>,
    private val modifier: Modifier,
    private val graphState: UvGraphState,
    private val scrollState: ScrollableState,
    private val minIndex: Int,
    private val maxIndex: Int,
    private val paddingStart: Float,
    private val paddingTop: Float,
    private val paddingEnd: Float,
    private val paddingBottom: Float,
    private val spacing: Float,
    private val textStyle: TextStyle,
    private val lineColor: Color,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        UvGraph(
            currentTime,
            points,
            modifier,
            graphState,
            scrollState,
            minIndex,
            maxIndex,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            spacing,
            textStyle,
            lineColor,
            textColor
        )
    }
}
