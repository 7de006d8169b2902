/*
 * Keeps the arguments of one TemperatureCard call and, when invoked with a Composer, runs
 * TemperatureCard again with them.
 */
package com.elrino.weatherapero.ui.home.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import zd.Function2

/**
 * Recompose block that calls TemperatureCard again with the same arguments.
 */
internal class TemperatureCardLambda2(
    private val high: Double,
    private val low: Double,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The stored change flags get their lowest bit set before updateChangedFlags, and the
        // other flags pass through unchanged.
        TemperatureCard(
            high,
            low,
            modifier,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(
                changed or 1
            ),
            flags
        )
    }
}
