/*
 * Each test opens Main over the saved London through openHome and waits until Home's temperature
 * holds a digit. It then drives one Home behaviour through real views, the nav host's back stack,
 * shadow dialogs, or the "data" and "pref_weather" preference files. host and home look up the nav
 * host and the current HomeFragment on every call instead of caching them, so a reference is never
 * held across a navigation. waitFor and settle both idle the paused main looper while sleeping the
 * test thread, which gives background work time to post its results.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.dialog.ExitAppDialog
import com.elrino.weatherapero.ui.main.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rating.RatingDialog

/** Home's jobs past the first load: refresh, navigation rows, back and rating, tooltips, scrolling, refetch on config. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by openHome, so every test calls openHome before it uses main, host or home.
     */
    private lateinit var main: MainNewActivity

    /**
     * Polls at most 200 times, 50 ms apart, so it waits about 10 seconds at most. It returns
     * quietly on timeout, which is why each caller asserts afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            // Runs the tasks queued on Robolectric's paused main looper, so results that
            // background threads posted are delivered between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
    }

    // Let Compose's pending frames run, so no snapshot notice is left queued for the next test
    @After
    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(100) }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment

    /**
     * The primary navigation fragment of the host's child manager is the fragment at the current
     * destination. The cast throws if a screen other than Home is on top.
     */
    private fun home(): HomeFragment = host().childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Main over a saved London, waited until Home shows its temperature. */
    private fun openHome(prefs: Map<String, Any> = emptyMap()) {
        // Called before the activity is built, so Home's first download already goes to the local
        // server.
        DataServerProcess.useForApis()
        // Int values are written with putInt and every other value is cast to String, so a Boolean
        // in prefs would throw ClassCastException.
        main = openMainOverLondon { prefs.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v as String) } }
        waitFor { main.findViewById<TextView>(R.id.txtCurrentTemp)?.text?.any(Char::isDigit) == true }
    }

    @Test
    fun pullToRefreshShowsANewDownload() {
        openHome()
        val viewModel = home().viewModel!!
        // Falls back to 0 while nothing is loaded, so any real download compares greater.
        fun dt() = viewModel.currentWeatherFlow.value.currentAndWeatherItem?.current?.dt ?: 0
        val before = dt()
        // The sleep of more than a second lets a new download's dt differ from before, if dt
        // counts whole seconds.
        Thread.sleep(1100)
        home().onRefresh()
        // The test waits on both the timestamp and status 2, so the assertions do not race a
        // download that is still in progress.
        waitFor { dt() > before && viewModel.currentWeatherFlow.value.status == 2 }
        assertTrue("$before -> ${dt()}", dt() > before)
        assertEquals(2, viewModel.currentWeatherFlow.value.status)
    }

    @Test
    fun eachNavigationRowOpensItsScreen() {
        openHome()
        // Each pair is a clickable view on Home and the destination it must navigate to.
        val rows = listOf(
            R.id.txtNextHourly to R.id.hourForecastFragment,
            R.id.txtNextDaily to R.id.daysForecastFragment,
            R.id.imgBtnSettings to R.id.settingFragment,
            R.id.rlLocation to R.id.searchLocationFragment,
            R.id.btnOpenWidgetNewUISubScreen to R.id.widgetNewFragment,
        )
        for ((row, screen) in rows) {
            main.findViewById<android.view.View>(row)!!.performClick()
            waitFor { host().navController.currentDestination?.id == screen }
            // The row's resource entry name is the failure message, so a failure names the row
            // that went wrong.
            assertEquals(main.resources.getResourceEntryName(row), screen, host().navController.currentDestination?.id)
            host().navController.popBackStack()
            // The next click needs Home's view back, so this waits for the Home destination and
            // for the row view to exist again.
            waitFor { host().navController.currentDestination?.id == R.id.homeFragment && main.findViewById<android.view.View>(row) != null }
        }
    }

    @Test
    fun backShowsTheExitDialogByDefault() {
        openHome()
        main.onBackPressedDispatcher.onBackPressed()
        // The dialog is looked up by tag in Home's child fragment manager.
        waitFor { home().childFragmentManager.findFragmentByTag(ExitAppDialog.TAG) != null }
        assertNotNull(home().childFragmentManager.findFragmentByTag(ExitAppDialog.TAG))
        // The activity is not finishing, so the back press was consumed by Home rather than
        // closing Main.
        assertFalse(main.isFinishing)
    }

    @Test
    fun afterReturningFromAnotherScreenBackStillShowsTheExitDialog() {
        openHome()
        main.findViewById<android.view.View>(R.id.txtNextHourly)!!.performClick()
        waitFor { host().navController.currentDestination?.id == R.id.hourForecastFragment }
        host().navController.popBackStack()
        waitFor { host().navController.currentDestination?.id == R.id.homeFragment && main.findViewById<android.view.View>(R.id.txtNextHourly) != null }
        // This back press must still reach Home's handler after the round trip to the hourly
        // screen.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { home().childFragmentManager.findFragmentByTag(ExitAppDialog.TAG) != null }
        assertNotNull(home().childFragmentManager.findFragmentByTag(ExitAppDialog.TAG))
    }

    @Test
    fun backShowsTheRateDialogOnTheCountsAndElseFinishes() {
        // count_show_rate starts at 4, and each back press raises it by one.
        openHome(mapOf("popup_out_app" to "rate", "count_show_rate" to 4))
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog && ShadowDialog.getLatestDialog().isShowing)
        val data = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // 4 becomes 5 after the first press.
        assertEquals(5, data.getInt("count_show_rate", 0))

        // 5 is not one of the counts: back finishes
        ShadowDialog.getLatestDialog().dismiss()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
        // The finishing press still raises the count, from 5 to 6.
        assertEquals(6, data.getInt("count_show_rate", 0))
    }

    @Test
    fun aTapOnTheFirstTooltipLeadsToTheWidgetPopup() {
        openHome()
        val prefs = context.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
        // The default is true, so the check passes only if Home's first load cleared the flag.
        assertFalse(prefs.getBoolean("SHOW_TOOLTIPS_FIRST", true))
        val tooltip = ShadowDialog.getLatestDialog()
        // The tooltip's content is shown as a picture that takes the tap
        fun pictures(v: android.view.View): List<android.view.View> =
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { pictures(v.getChildAt(it)) }
            else listOf(v).filter { it is android.widget.ImageView && it.hasOnClickListeners() }
        // first() throws NoSuchElementException if the tooltip window has no clickable ImageView.
        pictures(tooltip.window!!.decorView).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tooltip.isShowing)
        assertTrue(prefs.getBoolean("is_done_tooltip_home", false))
        // Advancing the looper clock by 30 seconds runs tasks scheduled up to then, which includes
        // the widget popup.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(ShadowDialog.getLatestDialog() is com.elrino.weatherapero.ui.dialog.SuggestedWidgetDialog)
    }

    @Test
    fun aHighRatingGoesThroughTheReviewThenCloses() {
        openHome()
        val data = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // Drives the review callback directly, as if 5 stars were chosen on Home.
        app.home.ReviewCallback(home()).onProgress(5f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        assertTrue(data.getBoolean("is_rated", false))
    }

    @Test
    fun scrollingBlendsTheHeaderColours() {
        openHome()
        val fragment = home()
        val header = main.findViewById<android.view.View>(R.id.rlContentCurrent)!!
        // Checks that layout has run; with a height of 0 the scroll below would be 0 and blend
        // nothing.
        assertTrue(header.height > 0)
        // Scrolls to half the header height, for example scrollY 150 for a 300 px header.
        HomeScrollListener(fragment).onScrollChange(main.findViewById(R.id.svContent), 0, header.height / 2, 0, 0)
        // 0 is transparent and -1 is opaque white (0xFFFFFFFF); a value that is neither shows a
        // blend was computed.
        assertTrue(fragment.backgroundColor != 0 && fragment.backgroundColor != -1)
        // The cast throws if clHeader's background is not a ColorDrawable.
        assertEquals(fragment.backgroundColor, (main.findViewById<android.view.View>(R.id.clHeader)!!.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun readyConfigAndTheSettingsReturnFetchAgain() {
        openHome()
        val viewModel = home().viewModel!!
        // LiveData.setValue on the main thread notifies active observers at once, so the fetch has
        // already begun when status 1 is read on the next line.
        settings.SettingsStore.getInstance().readyLiveData.value = true
        assertEquals(1, viewModel.currentWeatherFlow.value.status)
        waitFor { viewModel.currentWeatherFlow.value.status == 2 }
        assertEquals(2, viewModel.currentWeatherFlow.value.status)

        // Setting UPDATE_CONFIG on Home's saved state handle must start another fetch without any
        // idle.
        host().navController.currentBackStackEntry!!.savedStateHandle["UPDATE_CONFIG"] = true
        assertEquals(1, viewModel.currentWeatherFlow.value.status)
    }
}
