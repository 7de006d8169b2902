/*
 * Keeps the arguments of one HomeComposeContentBelow call in fields and calls it again with them
 * whenever the Composer invokes this object; the suppression allows the internal Compose runtime
 * call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elrino.weatherapero.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.home.DailyConditionHomeUiState
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs HomeComposeContentBelow with the captured arguments on recomposition.
internal class HomeComposeContentBelowLambda(
    @JvmField val state: DailyConditionHomeUiState,
    @JvmField val modifier: Modifier,
    @JvmField val content: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored, because the flags come from the stored fields.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Only the first flag word gets its lowest bit set and is passed through
        // updateChangedFlags; changed1 is passed on unchanged.
        HomeComposeContentBelow(
            state = state,
            modifier = modifier,
            content = content,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = changed1,
        )
    }
}
