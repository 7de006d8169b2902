package com.elrino.weatherapero.utils

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.WeatherViewModel

// Sets the loading flags, then runs the block in the view model's scope
fun WeatherViewModel.withLoading(
    block: suspend CoroutineScope.() -> Unit
) {
    // Both flags are set before the coroutine is launched, so observers see them before the
    // block starts running.
    isEnabled.set(true)
    isRefreshing.set(false)
    viewModelScope.launch {
        runCatching {
            coroutineScope { block() }
        }.also {
            // Runs whether block succeeded or threw; the failure is kept, not rethrown, and
            // isRefreshing is true only on failure.
            isEnabled.set(false)
            isRefreshing.set(it.isFailure)
        }
    }
}
