/*
 * Opens the search-location screen from home. The search interstitial is shown first only when the
 * user has no purchases, the preference allows it and the slot is ready, and navigation then runs
 * after the ad through ActionRunnable.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.billing.BillingManager
import app.util.ActionRunnable
import com.accurate.weather.forecast.weather.live.R
import app.ads3.AdManager as InterstitialManager

class HomeFragmentSetupUI41(private val fragment: HomeFragment, private val bundle: Bundle?) : () -> Unit {
    override fun invoke() {
        val homeFragment = fragment
        // A missing inter_search key counts as enabled.
        val isInterSearchEnable = homeFragment.hostActivity.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .getBoolean("inter_search", true)
        val activity = homeFragment.hostActivity
        val mInterShowActivity = app.ads3.InterstitialSlots.slotSearch
        val requestSearchLocationNavigation = {
            fragment.findNavController().navigate(R.id.actionHomeToSearchLocation, bundle)
        }
        // If any check fails, navigation happens at once.
        if (!BillingManager.getInstance().hasPurchases && isInterSearchEnable && mInterShowActivity != null && mInterShowActivity.isReady()) {
            InterstitialManager.getInstance().forceShowInterstitial(activity, mInterShowActivity, ActionRunnable(requestSearchLocationNavigation, 0))
        } else requestSearchLocationNavigation()
        // Counted on every tap, whether or not the interstitial was shown.
        app.ads3.InterstitialSlots.searchTapCount++
        return Unit
    }
}
