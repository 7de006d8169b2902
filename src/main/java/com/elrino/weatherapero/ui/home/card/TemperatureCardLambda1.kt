package com.elrino.weatherapero.ui.home.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies
import zd.ComposableFunction3

/**
 * Content of the temperature information card: the current temperature with the
 * day's fluctuation label, a divider, and the high and low rows.
 */
internal class TemperatureCardLambda1(
    private val temperature: String,
    private val high: String,
    private val low: String,
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {

    /**
     * Emits a Column holding the temperature row, a divider between two spacers, and the high and
     * low rows. Every group and node opened here must be closed in exact reverse order before
     * returning; an unbalanced start or end corrupts the composition that follows.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // When this flag test holds and the composer is skipping, the content emitted last time is
        // kept as is and nothing below runs.
        if (i and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace calls come in pairs: traceEventEnd at the bottom runs only under this same
            // condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    581804627,
                    i,
                    -1,
                    "com.elrino.weatherapero.ui.home.card.TemperatureCard.<anonymous> (TemperatureCard.kt:45)"
                )
            }
            // Filling the parent with bottom arrangement keeps the rows against the card's lower
            // edge when the card is taller than its content.
            val modifier = Modifier.fillMaxSize()
            val bottom = Arrangement.Bottom
            composer.startReplaceableGroup(-483455358)
            // Column measure policy; the helper also opens the node's replaceable group
            val measurePolicy =
                androidx.compose.foundation.b_2.k(Alignment.Companion, bottom, composer, 6, -1323940314)
            // Reading these locals here subscribes this scope to them, so a change of density,
            // layout direction or view configuration recomposes the card.
            val density = composer.consume(CompositionLocalsKt.localDensity)
            val layoutDirection = composer.consume(CompositionLocalsKt.localLayoutDirection)
            val viewConfiguration = composer.consume(CompositionLocalsKt.localViewConfiguration)
            val constructor = ComposeUiNode.Companion.Constructor
            val materializer = LayoutKt.materializerOf(modifier)
            // invalidApplier throws, so a composer that is not driving a UI node tree stops here
            // instead of creating a node it cannot attach.
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the layout node; later passes reuse the node already
            // in the tree.
            if (composer.inserting) {
                composer.createNode(
                    constructor
                )
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val constructorImpl = Updater.constructor_impl(composer)
            android.support.v4.media.a_2.x(
                0,
                materializer,
                android.support.v4.media.a_2.e(
                    ComposeUiNode.Companion,
                    constructorImpl,
                    measurePolicy,
                    constructorImpl,
                    density,
                    constructorImpl,
                    layoutDirection,
                    constructorImpl,
                    viewConfiguration,
                    composer,
                    composer
                ),
                composer,
                2058660585
            )
            val modifier2 = Modifier.fillMaxWidth()
            val centerVertically = Alignment.Companion.CenterVertically
            // The row opens in the same order as the column: an outer group, the measure policy,
            // an inner group, then the node. Its children are centered vertically.
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val density2 = composer.consume(CompositionLocalsKt.localDensity)
            val layoutDirection2 =
                composer.consume(CompositionLocalsKt.localLayoutDirection)
            val viewConfiguration2 =
                composer.consume(CompositionLocalsKt.localViewConfiguration)
            val materializer2 = LayoutKt.materializerOf(modifier2)
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.Constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val constructorImpl2 = Updater.constructor_impl(composer)
            android.support.v4.media.a_2.x(
                0,
                materializer2,
                android.support.v4.media.a_2.e(
                    ComposeUiNode.Companion,
                    constructorImpl2,
                    rowMeasurePolicy,
                    constructorImpl2,
                    density2,
                    constructorImpl2,
                    layoutDirection2,
                    constructorImpl2,
                    viewConfiguration2,
                    composer,
                    composer
                ),
                composer,
                2058660585
            )
            val rowScope: RowScope = RowScopeInstance
            // This one color and font family are shared by every text in the card.
            val textColor = AppColors.paletteColor20
            val fontFamily = AppFontFamilies.primary
            // The temperature string is shown exactly as passed in; no formatting or unit is added
            // here.
            TextKt.Text_fLXpl1I(
                temperature,
                null,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                TextStyle(
                    color = textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fontFamily
                ),
                composer,
                384,
                0,
                32762
            )
            val fluctuation = StringResources_androidKt.stringResource(R.string.fluctuation_day, composer, 0)
            val fluctuationStyle = TextStyle(
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight(40),
                fontFamily = fontFamily
            )
            // The same 6 dp sets the fluctuation label's start gap and both spacers around the
            // divider, so changing it moves all three.
            val space = 6f
            // Text that does not fit is cut with an ellipsis, so a long translated label does not
            // widen the row beyond the card.
            TextKt.Text_fLXpl1I(
                fluctuation,
                rowScope.align(
                    Modifier.padding(start = space.dp),
                    Alignment.Companion.CenterVertically
                ),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflow.Ellipsis,
                false,
                2,
                null,
                fluctuationStyle,
                composer,
                384,
                3120,
                22520
            )
            // Closes the first row in reverse order of its opening: the inner group, the node,
            // then the two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            SpacerKt.Spacer(
                Modifier.height(space.dp), composer, 6
            )
            // A full-width 1 dp line separates the current temperature from the high and low rows.
            DividerKt.Divider_9IZ8Weo(
                Modifier.fillMaxWidth(),
                1.dp,
                AppColors.paletteColor23,
                composer, 438, 0
            )
            SpacerKt.Spacer(
                Modifier.height(space.dp), composer, 6
            )
            val modifier3 = Modifier.fillMaxWidth()
            val top = Alignment.Companion.Top
            // Unlike the first row, this row aligns to the top, so the small label and the larger
            // value line up along their top edges.
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy2 = RowKt.rowMeasurePolicy(
                Arrangement.Start,
                top,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val density3 = composer.consume(CompositionLocalsKt.localDensity)
            val layoutDirection3 =
                composer.consume(CompositionLocalsKt.localLayoutDirection)
            val viewConfiguration3 =
                composer.consume(CompositionLocalsKt.localViewConfiguration)
            val materializerOf2 =
                LayoutKt.materializerOf(modifier3)
            if (!(composer.applier
                        is Applier<*>)
            ) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(
                    ComposeUiNode.Companion.Constructor
                )
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val constructorImpl3 = Updater.constructor_impl(composer)
            android.support.v4.media.a_2.x(
                0, materializerOf2,
                android.support.v4.media.a_2.e(
                    ComposeUiNode.Companion,
                    constructorImpl3,
                    rowMeasurePolicy2,
                    constructorImpl3,
                    density3,
                    constructorImpl3,
                    layoutDirection3,
                    constructorImpl3,
                    viewConfiguration3,
                    composer,
                    composer
                ), composer, 2058660585
            )
            // The label is measured first and keeps its natural width.
            TextKt.Text_fLXpl1I(
                StringResources_androidKt.stringResource(R.string.high, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Start,
                0L,
                0,
                false,
                0,
                null,
                TextStyle(
                    color = textColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily
                ),
                composer,
                0, 0, 32254
            )
            // Inside the row, fillMaxWidth takes whatever width the label leaves, and End
            // alignment pushes the value to the right edge. With high "31°" this shows "H: 31°".
            TextKt.Text_fLXpl1I(
                "H: " + high, Modifier.fillMaxWidth(), 0L,
                0L, null, null, null,
                0L, null, TextAlign.End, 0L, 0,
                false, 0, null,
                TextStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily
                ), composer, 48, 0,
                32252
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This row repeats the high row's layout exactly, so a layout change there should be
            // made here too.
            val modifier5 = Modifier.fillMaxWidth()
            val top2 = Alignment.Companion.Top
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy3 = RowKt.rowMeasurePolicy(
                Arrangement.Start, top2,
                composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val density4 = composer.consume(CompositionLocalsKt.localDensity)
            val layoutDirection4 =
                composer.consume(CompositionLocalsKt.localLayoutDirection)
            val viewConfiguration4 =
                composer.consume(CompositionLocalsKt.localViewConfiguration)
            val materializerOf3 =
                LayoutKt.materializerOf(modifier5)
            if (!(composer.applier
                        is Applier<*>)
            ) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(
                    ComposeUiNode.Companion.Constructor
                )
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val constructorImpl5 = Updater.constructor_impl(composer)
            android.support.v4.media.a_2.x(
                0, materializerOf3,
                android.support.v4.media.a_2.e(
                    ComposeUiNode.Companion,
                    constructorImpl5,
                    rowMeasurePolicy3,
                    constructorImpl5,
                    density4,
                    constructorImpl5,
                    layoutDirection4,
                    constructorImpl5,
                    viewConfiguration4,
                    composer,
                    composer
                ), composer, 2058660585
            )
            TextKt.Text_fLXpl1I(
                StringResources_androidKt.stringResource(R.string.low, composer, 0),
                null,
                0L,
                0L, null, null, null,
                0L,
                null,
                TextAlign.Start,
                0L,
                0,
                false,
                0,
                null,
                TextStyle(
                    color = textColor, fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily
                ),
                composer,
                0,
                0,
                32254
            )
            // The value gets the same kind of prefix: with low "22°" this shows "L: 22°".
            TextKt.Text_fLXpl1I(
                "L: " + low,
                Modifier.fillMaxWidth(),
                0L,
                0L, null, null, null,
                0L, null, TextAlign.End, 0L, 0,
                false, 0, null,
                TextStyle(
                    color = textColor, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily
                ),
                composer,
                48,
                0,
                32252
            )
            // Close the last row, then the column
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // These four calls close the column opened at the top, in the same order used to close
            // each row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
