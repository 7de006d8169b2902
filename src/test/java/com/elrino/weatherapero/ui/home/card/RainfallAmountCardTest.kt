/*
 * shownTexts commits the rain unit into SettingsStore's preferences and composes
 * RainfallAmountCard(12.7, 3.0) in a bare ComponentActivity. It then collects every Text semantics
 * string from the unmerged tree. Worked example for inches: 12.7 / 25.4 = 0.5, which the test
 * expects as "0.50" next to "in". For "mm" it expects "12.70" and "mm". The second argument is not
 * checked.
 */
package com.elrino.weatherapero.ui.home.card

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsStore

/** Home's rainfall card shows millimetres, or inches (mm / 25.4) when the rain unit setting is "inches". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RainfallAmountCardTest {

    private fun shownTexts(rainUnit: String): List<String> {
        // SettingsStore is created from the application and the unit is committed before
        // composition, so the card reads the new unit.
        SettingsStore.create(RuntimeEnvironment.getApplication()).preferences.edit()
            .putString("AMOUNT_OF_RAIN_UNIT", rainUnit).commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RainfallAmountCard(12.7, 3.0) }
        // Lets the composition and its first frame run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if no Compose root is found in the window.
        val root = findComposeRoot(activity.window.decorView)!!
        val texts = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // A node's Text property can hold several strings, and each one is added separately.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        // The unmerged tree keeps every Text node apart, so the value and the unit are separate
        // strings instead of one merged label.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Depth-first search of the view tree that returns the first ViewRootForTest it meets, or null
     * when none exists.
     */
    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun inchesDivideTheMillimetresBy25_4() {
        val texts = shownTexts("inches")
        assertTrue(texts.toString(), texts.contains("0.50") && texts.contains("in"))
    }

    @Test
    fun otherUnitsShowMillimetres() {
        val texts = shownTexts("mm")
        assertTrue(texts.toString(), texts.contains("12.70") && texts.contains("mm"))
    }
}
