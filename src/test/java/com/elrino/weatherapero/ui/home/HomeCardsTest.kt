package com.elrino.weatherapero.ui.home

import android.os.Looper
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import app.datastore.preferredLocationDataStore
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.composeTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home's Compose cards show the values of the preferred place from the data server; another place shows other values. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (native graphics): after the suite's earlier Compose tests in the shared one,
// the cards were not recomposed with the loaded values
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCardsTest {
    // Let Compose's pending frames run, so no snapshot notice is left queued for the next test
    @After
    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(100) }

    @Test
    fun everyCardShowsValuesAndAnotherPlaceOthers() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        val main = openMainOverLondon()
        fun texts() = main.findViewById<ComposeView>(R.id.composeViewDetailContent)?.let(::composeTexts).orEmpty()
        fun city() = main.findViewById<TextView>(R.id.txtLocationNewUISubScreen)?.text?.toString().orEmpty()
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 200) {
                // Applies state writes even where an earlier test left Compose's notifier waiting
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                if (done()) break
                Thread.sleep(50)
            }
        }
        // Each card: its title, then a value with a digit
        fun assertCardValues(cards: List<String>) {
            for (title in listOf("UV index", "Rainfall", "Humidity", "Air quality", "Max wind", "Temperature", "Visibility")) {
                val at = cards.indexOf(title)
                assertTrue("$title in $cards", at >= 0 && cards[at + 1].any(Char::isDigit))
            }
        }
        waitFor { city() == "London" && texts().contains("Visibility") }
        val london = texts()
        assertCardValues(london)

        runBlocking {
            context.preferredLocationDataStore.updateData {
                it.toBuilder().setLatitude(64.1466).setLongitude(-21.9426).build()
            }
        }
        waitFor { city() == "Reykjavik" && texts().contains("Visibility") && texts() != london }
        assertEquals("Reykjavik", city())
        assertCardValues(texts())
        assertNotEquals(london, texts())
    }
}
