package com.elrino.weatherapero.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ui.WeatherViewModel

suspend inline fun CoroutineScope.withLoading(
    loadingState: WeatherViewModel,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    coroutineScope<Unit> {
        runCatching {
            block()
        }.also {
            // Runs whether block succeeded or threw; the failure is kept, not rethrown, and
            // isRefreshing is true only on failure.
            loadingState.isEnabled.set(false)
            loadingState.isRefreshing.set(it.isFailure)
        }
    }
}
