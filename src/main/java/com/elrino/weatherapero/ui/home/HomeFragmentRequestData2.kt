/*
 * Launches the fragment's collectCurrentWeatherHeader as a new coroutine in the given scope,
 * without waiting for it.
 */
package com.elrino.weatherapero.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragmentRequestData2(private val self: HomeFragment) {
    operator fun invoke(receiver: CoroutineScope) {
        receiver.launch { self.collectCurrentWeatherHeader() }
    }
}
