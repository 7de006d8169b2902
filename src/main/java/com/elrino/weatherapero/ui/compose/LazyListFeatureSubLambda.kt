/*
 * Stores the arguments of a LazyListFeatureSub call so the runtime can re-invoke it with a fresh
 * Composer.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LazyListFeatureSub when its recompose scope is invalidated.
internal class LazyListFeatureSubLambda(
    private val activity: SubActivity,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the saved changed value with its low bit set forces
        // recomposition of the replayed call.
        SubActivity.LazyListFeatureSub(activity, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
