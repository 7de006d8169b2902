package com.elrino.weatherapero.core

import kotlinx.coroutines.delay
import systembar.hideSystemNavigationBarStickyImmersive

suspend fun BaseActivity.hideNavBarAfterDelay() {
    // Cancelling the coroutine during this one-second wait skips the hide.
    delay(1000)
    hideSystemNavigationBarStickyImmersive(window)
}
