/*
 * Launches the fragment's getCollectCityName in a new coroutine of the given scope.
 */
package com.elrino.weatherapero.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragmentRequestData4(private val self: HomeFragment) {
    operator fun invoke(receiver: CoroutineScope) {
        receiver.launch { self.getCollectCityName() }
    }
}
