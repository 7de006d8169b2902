package com.elrino.weatherapero.ui.dialog

import kotlinx.coroutines.delay

/**
 * Suspends five seconds, then dismisses; cancelling during the wait skips dismissal.
 */
suspend fun LandingPageExitDialog.delay5sToExit() {
    delay(5000)
    dismiss()
}
