/*
 * When the flag is true, starts both config updates, then always clears the UPDATE_CONFIG entry.
 */
package com.elrino.weatherapero.ui.home

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

internal class NavigateUpListener(val fragment: HomeFragment) : Function1<Boolean, Unit> {

    override fun invoke(shouldUpdateConfig: Boolean) {
        if (shouldUpdateConfig) {
            // The two separate launches run concurrently in lifecycleScope, so neither waits for
            // the other.
            fragment.lifecycleScope.launch {
                fragment.updateConfigFirst()
            }
            fragment.lifecycleScope.launch {
                fragment.updateConfigSecond()
            }
        }
        // Removing the key stops a later read from finding the same flag again.
        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
            "UPDATE_CONFIG"
        )
    }

}
