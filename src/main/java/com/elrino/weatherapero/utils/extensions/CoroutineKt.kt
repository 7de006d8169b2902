package com.elrino.weatherapero.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [block] only the first time the lifecycle reaches [state]; any later
 * repetition cancels the launched job instead.
 */
fun LifecycleOwner.launchOnceTimeOnLifecycle(
    state: Lifecycle.State,
    block: suspend () -> Unit
) {
    var job: Job? = null
    // Created outside the repeated block so the flag keeps its value across lifecycle restarts.
    val started = AtomicBoolean(false)

    val wrapperBlock: suspend () -> Unit = {
        if (started.compareAndSet(false, true)) {
            block()
        } else {
            // Cancelling the outer job also ends repeatOnLifecycle, so this owner never restarts
            // block.
            job?.cancel()
        }
    }

    job = lifecycleScope.launch {
        repeatOnLifecycle(state = state) {
            wrapperBlock()
        }
    }
}
