/*
 * Renders the lower home content inside WaTheme from the view model's air pollution state, which
 * recomposes as that flow changes while the lifecycle allows collection. The click handler logs
 * two analytics events, then navigates to the UV screen, passing the current city name under
 * MY_LOCATION.
 */
package com.elrino.weatherapero.ui.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.compose.ui.theme.WaTheme

class HomeFragmentSetDataCompose11(private val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
        // Throws if the fragment has no view model yet, so this must only be composed after it is
        // set.
        val mViewModel = fragment.viewModel!!
        val value by mViewModel.airPollutionFlow.collectAsStateWithLifecycle()
        WaTheme {
            HomeComposeContentBelow(value, Modifier) {
                AnalyticsHolder.firebaseAnalytics?.logEvent("home_scr_click_see_more_uv", null)
                AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "home_btn_uv_click") }
                val bundle =
                    Bundle().apply { putString("MY_LOCATION", fragment.viewModel?.cityNameFlow?.value?.cityName) }
                fragment.runIfHomeResumed(fun() {
                    fragment.findNavController().navigate(R.id.actionHomeToUvFragment, bundle)
                })
            }
        }
    }
}
