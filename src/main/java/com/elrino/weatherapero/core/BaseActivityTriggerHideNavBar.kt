/*
 * Waits one second, then hides the activity's navigation bar; call it from a coroutine.
 */
package com.elrino.weatherapero.core

import kotlinx.coroutines.delay

suspend fun BaseActivity<*, *>.hideNavBarAfterDelay() {
    delay(1000)
    hideNavigationBar()
}
