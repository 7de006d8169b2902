/*
 * Launches the fragment's collectCurrentDaily in a new coroutine of the passed scope.
 */
package com.elrino.weatherapero.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragmentRequestData5(private val self: HomeFragment) {
    operator fun invoke(receiver: CoroutineScope) {
        receiver.launch { self.collectCurrentDaily() }
    }
}
