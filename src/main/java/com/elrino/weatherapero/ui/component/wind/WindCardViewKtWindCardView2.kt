/*
 * Holds five arguments and, on each invoke, passes them unchanged and in declared order to
 * windCardView, computing nothing itself.
 */
package com.elrino.weatherapero.ui.component.wind

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class WindCardViewKtWindCardView2(
    private val modifier: Modifier,
    private val degrees: Double,
    private val compassRes: Int,
    private val arrowRes: Int,
    private val extraValue: Int,
) {
    // Re-runs the wind card with the captured arguments
    @Composable
    operator fun invoke() {
        windCardView(
            modifier,
            degrees,
            compassRes,
            arrowRes,
            extraValue
        )
    }
}
