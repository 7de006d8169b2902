/*
 * Starts getThenCollectHourlyForecastFromDataBase on the held fragment as a separate coroutine in
 * the supplied scope.
 */
package com.elrino.weatherapero.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragmentRequestData3(private val self: HomeFragment) {
    operator fun invoke(receiver: CoroutineScope) {
        receiver.launch { self.getThenCollectHourlyForecastFromDataBase() }
    }
}
