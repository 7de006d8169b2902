/*
 * Starts the fragment's collectSuggestionDaily as a separate coroutine in the scope passed in.
 */
package com.elrino.weatherapero.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragmentRequestData6(private val self: HomeFragment) {
    operator fun invoke(receiver: CoroutineScope) {
        receiver.launch { self.collectSuggestionDaily() }
    }
}
