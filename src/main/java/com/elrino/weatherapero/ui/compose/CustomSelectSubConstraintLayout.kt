/*
 * Draws a two-option subscription picker inside an existing ConstraintLayout: a yearly row on top,
 * a lifetime row linked below it, and a sale ribbon straddling the top edge. The constructor takes
 * every style value, and invoke reads them during composition. Tapping a row writes true (yearly)
 * or false (lifetime) into the shared selectedState, which the caller owns. This class only writes
 * that state and never reads it. invoke resets the scope and creates fresh references before
 * placing children, then calls onLayoutChanged if the scope's helper hash changed.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors

/**
 * Call this only from the content lambda of the ConstraintLayout whose scope is passed in, because
 * every child is constrained against that scope's parent.
 */
internal class CustomSelectSubConstraintLayout(
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val modifier: Modifier,
    private val borderColors: List<Color>,
    private val backgroundColor: Color,
    private val selectedState: MutableState<Boolean>,
    private val gradientColors: List<Color>,
    private val outlineColors: List<Color>,
    private val surfaceColor: Color,
    private val firstIconRes: Int,
    private val firstIconPadding: Dp,
    private val titleText: String,
    private val textFlags: Int,
    private val priceText: String,
    private val secondIconRes: Int,
    private val secondIconPadding: Dp,
    private val lifetimeText: String
) {
    @Composable
    operator fun invoke() {
        // Snapshot of the helper hash taken before reset, compared at the end to tell whether this
        // pass changed the helpers.
        val previousHelpers = constraintScope.helpersHashCode
        // Clearing the scope first means each recomposition creates its references from a fresh
        // state.
        constraintScope.reset()
        // The three references are the yearly row, the lifetime row constrained below it, and the
        // ribbon.
        val (yearlyTopRef, lifetimeBottomRef, ribbonRef) = constraintScope.createRefs()

        with(constraintScope) {
            // The caller's modifier applies only to this top row. Tapping it writes true to
            // selectedState and the lower row writes false, so the two rows act as one toggle.
            Row(
                modifier = this@CustomSelectSubConstraintLayout.modifier
                    .fillMaxWidth()
                    .border(1.dp, Brush.horizontalGradient(borderColors), RoundedCornerShape(12.dp))
                    .background(backgroundColor, RoundedCornerShape(12.dp))
                    .clickable { selectedState.value = true }
                    .constrainAs(yearlyTopRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With the row aligned to Top and the texts centered, the icon's vertical padding
                // largely sets the row height: a 24dp icon with firstIconPadding of 12dp gives a
                // 48dp row.
                Image(
                    painter = painterResource(id = firstIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(horizontal = 0.dp, vertical = firstIconPadding)
                )
                Text(
                    text = stringResource(id = R.string.yearly),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .align(Alignment.CenterVertically)
                )
                // Takes all free width so the two price texts sit against the end edge.
                Spacer(modifier = Modifier.weight(1f))
                // Drawn with a line through it, just before the bold priceText.
                Text(
                    text = titleText,
                    color = AppColors.paletteColor11,
                    fontSize = 13.sp,
                    style = TextStyle(textDecoration = TextDecoration.LineThrough),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterVertically)
                )
                // The 25dp end inset matches lifetimeText in the lower row, and both rows fill the
                // width, so the two prices line up at the end.
                Text(
                    text = priceText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(end = 25.dp)
                        .align(Alignment.CenterVertically)
                )
            }

            // The sale ribbon is placed against the parent only. Its top padding lies outside the
            // gradient background, so the painted badge starts 10dp below its layout box, while
            // the trailing padding sits inside the shape around the text.
            Text(
                text = stringResource(R.string.sale_off),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(
                        brush = Brush.horizontalGradient(gradientColors),
                        shape = RoundedCornerShape(
                            topStart = 15.dp,
                            topEnd = 0.dp,
                            bottomEnd = 15.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .constrainAs(ribbonRef) {
                        top.linkTo(parent.top)
                        // With top and bottom both linked to parent.top, the box is centered on
                        // the parent's top edge, so the ribbon overlaps the yearly row's border.
                        bottom.linkTo(parent.top)
                        // The negative end margin lets the ribbon reach 4dp past the parent's end
                        // edge.
                        end.linkTo(parent.end, margin = (-4).dp)
                    }
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .border(1.dp, Brush.horizontalGradient(outlineColors), RoundedCornerShape(12.dp))
                    .background(surfaceColor, RoundedCornerShape(12.dp))
                    .clickable { selectedState.value = false }
                    .constrainAs(lifetimeBottomRef) {
                        // Linked to the yearly row's bottom; together with this row's own 10dp top
                        // padding, this makes the gap between the two options.
                        top.linkTo(yearlyTopRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Same layout as the upper row, with secondIconPadding setting this row's height
                // the way firstIconPadding does above.
                Image(
                    painter = painterResource(id = secondIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(horizontal = 0.dp, vertical = secondIconPadding)
                )
                Text(
                    text = stringResource(id = R.string.lifetime),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = lifetimeText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 25.dp)
                )
            }
            // The caller is notified only when this pass changed the helper hash, not on every
            // recomposition.
            if (constraintScope.helpersHashCode != previousHelpers) {
                this@CustomSelectSubConstraintLayout.onLayoutChanged()
            }
        }
    }
}
