package com.elrino.weatherapero.ui.uv

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.composeTexts
import com.elrino.weatherapero.ui.semanticsNodes
import com.elrino.weatherapero.ui.uv.component.UvGraph
import app.ui.theme.AppColors
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

/** The UV screen shows the reading and the place; its info icon opens the classification dialog, which back closes. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (native graphics): after the whole suite's earlier tests, a state change made
// by a tap was not recomposed in the shared one, so the dialog never showed
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
// The dialog case runs first: after another composition in this sandbox, its tap was not recomposed either
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class UvScreenTest {
    @Test
    fun showsTheReadingAndOpensTheClassification() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val today = LocalDate.now()
        activity.setContent {
            UvScreen(
                uv = 5.2f,
                onBackClick = {},
                firstList = listOf(TimeOfDay(LocalTime.of(9, 0)) to 2f, TimeOfDay(LocalTime.of(12, 0)) to 5.2f),
                secondList = listOf(CalendarDay(today) to 5.2f, CalendarDay(today.plusDays(1)) to 7f),
                lastSyncedTime = LocalDateTime2(LocalDateTime.now()),
                locationLabel = "London",
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = composeTexts(activity.window.decorView)
        assertTrue(shown.toString(), "5.2" in shown && "London" in shown)

        // The clickable nodes in order: the back icon, then the current card's info icon
        semanticsNodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(activity.getString(R.string.uv_index_desc1) in composeTexts(dialog.window!!.decorView))

        @Suppress("DEPRECATION")
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theGraphPlacesHigherReadingsHigher() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val nine = TimeOfDay(LocalTime.of(9, 0))
        activity.setContent {
            UvGraph(nine, listOf(nine to 2f, TimeOfDay(LocalTime.of(10, 0)) to 5f, TimeOfDay(LocalTime.of(11, 0)) to 9f))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Each reading's dot is drawn in its level's colour: the top row of each dot
        val dotTop = { color: Int -> (0 until bitmap.height).firstOrNull { y -> (0 until bitmap.width).any { bitmap.getPixel(it, y) == color } } }
        val moderate = dotTop(AppColors.uvModerateColor.toArgb())
        val veryHigh = dotTop(AppColors.uvVeryHighColor.toArgb())
        controller.destroy()
        assertNotNull(moderate)
        assertTrue("UV 9 at y=$veryHigh, UV 5 at y=$moderate", veryHigh!! < moderate!!)
    }
}
