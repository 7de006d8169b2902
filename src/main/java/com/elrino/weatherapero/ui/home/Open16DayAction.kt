package com.elrino.weatherapero.ui.home

import analytics.AnalyticsHolder
import analytics.AnalyticsLogger

internal class Open16DayAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val analytics = AnalyticsHolder.firebaseAnalytics
        // When AnalyticsHolder.firebaseAnalytics is null the click goes untracked, but navigation
        // still runs.
        analytics?.let { AnalyticsLogger.logEvent(it, "home_btn_16d_click") }
        fragment.runIfHomeResumed(NavigateTo16Day(fragment))
    }
}
