/*
 * Shows the UV index screen as a Compose fragment. When the view is inflated it logs a view event,
 * copies the MY_LOCATION argument into the view model's label, and may preload a back interstitial
 * ad. Content reads the view model's UI state and renders UvScreen from it.
 */
package com.elrino.weatherapero.ui.uv

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.BillingManager
import app.ads3.AdManager
import app.util.EventLoggerAssigner
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import com.elrino.weatherapero.core.ComposeFragment
import app.ads3.InterstitialSlots
import java.math.BigDecimal
import java.math.RoundingMode

class UvFragment : ComposeFragment() {

    override fun onViewInflated() {
        AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "uv_index_view") }
        // The label is set only when the argument exists and viewModel is non-null; otherwise the
        // previous label stays.
        arguments?.getString("MY_LOCATION")?.let { label ->
            (viewModel as UvViewModel?)?.locationLabel = label
        }
        val hostActivity = hostActivity
        // Users with purchases skip preloading, and a missing preference counts as enabled.
        if (BillingManager.getInstance().hasPurchases) return
        val sp = hostActivity.getSharedPreferences("pref_weather", android.content.Context.MODE_PRIVATE)
        if (!sp.getBoolean("inter_back_uv", true)) return
        // Preload the back interstitial unless one is already loaded
        val ar = InterstitialSlots.slotUv
        if (ar == null || !ar.isLoaded()) {
            AdManager.getInstance().loadInterstitialAd(
                hostActivity,
                "ca-app-pub-0000000000000000/0000000000",
                EventLoggerAssigner(2)
            )
        }
    }

    override fun onViewRestored() = Unit

    @Composable
    override fun Content(modifier: Modifier) {
        // The system back press and the screen's back click both call backFromUvSlot with
        // navigateBack, so both leave the screen the same way.
        BackHandler(enabled = true) {
            InterstitialSlots.backFromUvSlot(hostActivity) { navigateBack() }
        }
        val uiState by (viewModel as UvViewModel).uiState.collectAsStateWithLifecycle()
        // Parsing the float's string form before rounding half-even to one decimal gives, for
        // example, 3.25 → 3.2 and 3.35 → 3.4.
        val uv = BigDecimal(uiState.uvValue.toString()).setScale(1, RoundingMode.HALF_EVEN).toFloat()
        UvScreen(
            uv = uv,
            onBackClick = { InterstitialSlots.backFromUvSlot(hostActivity) { navigateBack() } },
            firstList = uiState.firstList,
            secondList = uiState.secondList,
            lastSyncedTime = uiState.date,
            modifier = modifier,
            locationLabel = uiState.label,
        )
    }
}
