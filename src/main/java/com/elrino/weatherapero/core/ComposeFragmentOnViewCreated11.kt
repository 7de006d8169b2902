/*
 * A composable callable that renders the given ComposeFragment's Content with an empty Modifier.
 */
package com.elrino.weatherapero.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeFragmentOnViewCreated11(
    private val fragment: ComposeFragment
) {
    @Composable
    operator fun invoke() {
        fragment.Content(modifier = Modifier)
    }
}
