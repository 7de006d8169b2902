/*
 * Drives the search screen inside the real main activity to check the quota on submitted searches.
 * Setup writes the data-preference flags that skip first open and onboarding, turns on the API
 * search, and sets the stored search count to 3. It also saves a preferred location, so main's
 * graph settles on home. From home the test navigates to the search fragment and submits through
 * the editor action. The first submit is served and raises the count to 4. Each later submit shows
 * a dialog: its watch row, with no rewarded ad loaded, shows a toast, and its upgrade row starts
 * SubActivity.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.ui.compose.SubActivity
import com.elrino.weatherapero.ui.main.MainNewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** With the Places search on, submitted searches are free up to the quota; then the dialog offers the rewarded ad or the paywall. */
@RunWith(RobolectricTestRunner::class)
class SearchLocationRewardGateTest {
    @Test
    fun placesSearchQuotaThenRewardOrPaywall() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // These two keys in the data file make the start path treat the app as already opened and
        // onboarded, as StartPathTest also sets them.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        val prefs = context.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
        // use_api_search_location selects the API search whose submits are counted; a count of 3
        // sits one below the point where submits are gated.
        prefs.edit().putBoolean("use_api_search_location", true).putInt("COUNT_SEARCH_LOCATION", 3).commit()
        // runBlocking waits for the DataStore write to finish before the activity is built, so
        // main finds a saved place when it reads the store.
        runBlocking {
            PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
                .savePreferredLocation(51.5, -0.12, 1_700_000_000L)
        }
        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        // Navigation actions are looked up from the current destination, so navigating before home
        // is reached could throw.
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(R.id.actionHomeToSearchLocation)
        // primaryNavigationFragment becomes the search fragment only after the navigation
        // transaction has run on the main looper.
        waitFor { host.childFragmentManager.primaryNavigationFragment is SearchLocationFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as SearchLocationFragment
        val field = fragment.binding.edtSearchLocation

        // the last free search (stored count 3) lists the places and is counted
        field.setText("lond")
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor listener as a keyboard
        // submit would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Results are delivered asynchronously, so the adapter is polled rather than checked at
        // once.
        waitFor { fragment.apiSearchAdapter.itemCount > 0 }
        assertTrue(fragment.apiSearchAdapter.itemCount > 0)
        assertEquals(4, prefs.getInt("COUNT_SEARCH_LOCATION", 0))

        // over the quota: "watch" finds no rewarded ad (none fills), "upgrade" opens the paywall
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The latest dialog is the one shown by this over-quota submit; !! fails the test if it
        // has no watch row.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ctlWatchAds)!!.performClick()
        // Runs the click's posted work so the toast exists before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.description_reward_not_loaded_yet), ShadowToast.getTextOfLatestToast())
        // Another submit shows the dialog again, since the failed watch attempt left the count
        // over the quota.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ctlUpgrade)!!.performClick()
        // The paywall is started from the main activity; component is null-safe so a missing
        // launch fails the comparison rather than throwing.
        assertEquals(SubActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * Polls for up to 20 seconds. Each pass runs the queued main-looper tasks and returns as soon
     * as condition holds, otherwise it sleeps 20 ms so background work can post its results. On
     * timeout it returns without failing, leaving the caller's next assertion to report the
     * failure. The final idle runs anything posted during the last sleep.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
