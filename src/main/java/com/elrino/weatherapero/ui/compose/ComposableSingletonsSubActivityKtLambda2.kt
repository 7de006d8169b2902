/*
 * A stateless shared object whose invoke emits no UI when composed.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsSubActivityKtLambda2 {
    // Renders nothing
    @Composable
    operator fun invoke() {}
}
