/*
 * Holds the three strings and a modifier so the activity's CustomSelectSub composable can be drawn
 * later through a plain invoke() call.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CustomSelectSubContent(
    private val activity: SubActivity,
    private val titleText: String,
    private val subtitleText: String,
    private val detailText: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        activity.CustomSelectSub(
            titleText,
            subtitleText,
            detailText,
            modifier
        )
    }
}
