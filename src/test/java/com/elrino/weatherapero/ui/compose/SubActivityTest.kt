package com.elrino.weatherapero.ui.compose

import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.toSize
import app.billing.BillingManager
import app.billing.ProductItem
import app.config.AdSettings
import com.android.billingclient.api.BillingClient
import com.elrino.weatherapero.ui.composeTexts
import com.elrino.weatherapero.ui.semanticsNodes
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall shows the yearly and lifetime prices from the store, the yearly one beside its price before the sale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubActivityTest {
    @Before
    fun setUp() {
        BillingManager.instance = null
        BillingClient.ownedProductIdsForTests.clear()
        app.ads3.AdManager.instance = null
        app.ads3.AdManager.getInstance().adConfig = AdSettings(RuntimeEnvironment.getApplication())
        BillingManager.getInstance().initBilling(RuntimeEnvironment.getApplication(),
            listOf(ProductItem("weather.yearly.sub", 1)), listOf("weather.lifetime.sub"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        BillingManager.instance = null
    }

    // Unclipped: the paywall is taller than the test window
    private fun bounds(node: SemanticsNode) = Rect(node.positionInRoot, node.size.toSize())

    /** A tap on the text's centre: the last clickable node drawn under it. */
    private fun tap(view: View, text: String) {
        val all = semanticsNodes(view)
        val centre = bounds(all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }).center
        all.last { it.config.getOrNull(SemanticsActions.OnClick) != null && bounds(it).contains(centre) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Let the frame run, so no Compose work is left pending for the next test in this sandbox
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showsBothPlansPrices() {
        val controller = Robolectric.buildActivity(SubActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // Yearly 19.99 shown whole, with the struck-through price before the 20% sale
        assertTrue(composeTexts(view).toString(), "$20" in composeTexts(view) && "$25" in composeTexts(view))

        tap(view, "Lifetime")
        assertTrue(composeTexts(view).toString(), "$50" in composeTexts(view))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
