package com.elrino.weatherapero.ui.home

import analytics.AnalyticsLogger
import com.facebook.internal.j_2

internal class Open48HourAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val analytics = j_2.c
        // When j_2.c is null the click goes untracked, but navigation still runs.
        analytics?.let { AnalyticsLogger.logEvent(it, "home_btn_48h_click") }
        fragment.runIfHomeResumed(NavigateTo48Hour(fragment))
    }
}
