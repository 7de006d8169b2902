/*
 * Places two underlined link texts (terms of service, then privacy policy) side by side at the top
 * of a ConstraintLayout scope the caller supplies, each opening its page through the SubActivity.
 * The scope is reset and given two fresh references. After both texts are declared,
 * onHelpersChanged fires only if the scope's helper hash has changed.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.accurate.weather.forecast.weather.live.R
import app.ui.theme.AppColors

@Composable
internal fun ConstraintLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    activity: SubActivity,
) {
    // Read before reset so any helper change made while declaring constraints shows up in the
    // comparison at the end.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val (component1, component2) = scope.createRefs()
    Text(
        text = stringResource(R.string.terms_of_service),
        modifier = with(scope) {
            Modifier.constrainAs(component1) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Linking this end to the second text, and that text's start back to this one,
                // chains the pair horizontally across the parent.
                end.linkTo(component2.start)
            }
        }.clickable(onClick = NavigateToUrlTermAction(activity)),
        fontSize = 11.sp,
        color = AppColors.linkTextColor,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
    Text(
        text = stringResource(R.string.privacy_policy),
        modifier = with(scope) {
            Modifier.constrainAs(component2) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(component1.end)
            }
        }.clickable(onClick = NavigateToUrlPolicyAction(activity)),
        fontSize = 11.sp,
        color = AppColors.linkTextColor,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
    // An equal hash means the helpers are unchanged, so the callback is skipped.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
