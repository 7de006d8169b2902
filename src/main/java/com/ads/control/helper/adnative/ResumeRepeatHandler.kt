/*
 * Counts resumes and, from the second one on, moves a helper that already holds a state into
 * Paused, but only when reload on resume is enabled and ads can show.
 */
package com.ads.control.helper.adnative

import androidx.lifecycle.Lifecycle
import app.ads.nativeload.Paused

internal class ResumeRepeatHandler(private val helper: NativeAdHelper) {

    fun onEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            helper.resumeCount.incrementAndGet()
            helper.logInfo("Resume repeat ${helper.resumeCount.get()} times")
        }
        // Example: the first resume makes the count 1 and is skipped; the second makes it 2, so
        // the check passes if the other conditions hold.
        if (event == Lifecycle.Event.ON_RESUME && helper.resumeCount.get() > 1 &&
            helper.state != null && helper.isActive() &&
            helper.reloadConfig.isEnabled() && helper.reloadOnResume && helper.canShowAd()
        ) {
            helper.setState(Paused)
        }
    }
}
