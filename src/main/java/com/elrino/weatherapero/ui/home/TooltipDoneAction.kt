/*
 * Records in the "pref_weather" preferences that the home tooltip is done, then asks the fragment
 * to show its home tooltip.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context

internal class TooltipDoneAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val appContext = fragment.appContext
        appContext
            .getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_done_tooltip_home", true)
            .apply()
        fragment.showHomeTooltip()
    }
}
