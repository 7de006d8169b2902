/*
 * Builds a full-screen layout inside a caller-supplied ConstraintLayoutScope. A close image sits
 * near the top-start corner and calls the activity's onBackPressed. A full-width column is
 * anchored to the parent's bottom and stacks a banner, a description, SubActivity's feature list
 * and selector, a gradient start button, a cancel notice and a hand-built nested constraint
 * layout. Each pass must reset the scope before creating refs, and compares the scope's helper
 * hash across the pass to decide whether to call onHelpersChanged.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.compose.setDesignInfoProvider
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors

internal class ConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val activity: SubActivity, private val primaryText: String, private val secondaryText: String, private val tertiaryText: String) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset, so helper constraints registered during this pass show up as a
        // different hash at the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition left in the scope; this has to run before
        // createRefs so the refs start fresh on every recomposition.
        scope.reset()
        // Destructuring order matters: the first ref goes to the bottom column and the second to
        // the close image.
        val (bottomSheet, closeBtn) = scope.createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_close_sub),
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .wrapContentSize()
                    .constrainAs(closeBtn) {
                        // Only top and start are linked, so the image keeps its wrapped size 35dp
                        // down and 20dp in from the start edge, which follows layout direction.
                        top.linkTo(parent.top, margin = 35.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                    }
            }
                .clickable {
                    activity.onBackPressed()
                }
        )
        Column(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .constrainAs(bottomSheet) {
                        // Only the bottom edge is linked, so the column sits flush with the
                        // parent's bottom and grows upward as tall as its content.
                        bottom.linkTo(parent.bottom)
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_app_name_sub),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The two padding calls add up to 8dp above and 30dp on each side.
            Text(
                text = stringResource(R.string.desc_sub),
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
                    .padding(horizontal = 30.dp)
            )

            SubActivity.LazyListFeatureSub(activity, Modifier)
            SubActivity.CustomSelectSub(activity, primaryText, secondaryText, tertiaryText, Modifier)
            val listGradient =
                listOf(AppColors.paletteColor12, AppColors.paletteColor13)
            // Padding comes before background, so the 50dp-rounded gradient fills only the area
            // 16dp in from each side and below the 30dp top gap.
            TextButton(
                onClick = SubScreenButtonAction(activity),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 30.dp)
                    .background(
                        Brush.horizontalGradient(listGradient),
                        shape = RoundedCornerShape(50.dp)
                    )
            ) {
                Text(
                    text = stringResource(R.string.start_now),
                    color = Color.White,
                    fontSize = 18.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Text(
                text = stringResource(R.string.cancel_anytime),
                color = Color.White,
                fontSize = 11.sp,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
            )
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp, bottom = 8.dp)
            // Inside this column the local scope shadows the class's scope; remember keeps the
            // nested layout's own measurer, scope and remeasure flag across recompositions.
            val measurer = remember { Measurer() }
            val scope = remember { ConstraintLayoutScope() }
            val forceUpdate = remember { mutableStateOf(false) }
            // Returns the nested layout's measure policy plus a content lambda, which goes with
            // the inner scope and activity to SubScreenInnerContent.
            val (measurePolicy, content) = rememberConstraintLayoutMeasurePolicy(257, scope, forceUpdate, measurer)
            MultiMeasureLayout(
                modifier = modifier.semantics {
                    // Exposes the inner measurer through the semantics tree as a design-info
                    // provider.
                    setDesignInfoProvider(measurer)
                },
                content = com.elrino.weatherapero.ui.compose.SubScreenInnerContent(scope, content, activity),
                measurePolicy = measurePolicy
            )
        }
        // Helper constraints changed during this pass, so the layout has to be rebuilt.
        if (scope.helpersHashCode != helpersHashCode) {
            // This check uses the class's scope, not the column's local one, and the callback is
            // whatever the creator of this object supplied.
            onHelpersChanged()
        }
    }
}
