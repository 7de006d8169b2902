/*
 * Holds every argument of one FeatureItemUI call so the same call can be replayed later with the
 * Composer the runtime supplies.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FeatureItemUI when its recompose scope is invalidated.
internal class FeatureItemUILambda(
    private val activity: SubActivity,
    private val content: String,
    private val leadingIconDrawId: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed flags are used instead of the incoming flags; setting the low bit
        // makes the replayed call recompose rather than skip.
        SubActivity.FeatureItemUI(
            activity,
            content,
            leadingIconDrawId,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
