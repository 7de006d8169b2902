/*
 * Pairs a text string with a drawable resource ID for its leading icon.
 */
package com.elrino.weatherapero.model

import androidx.annotation.DrawableRes

data class FeatureItem(val content: String, @DrawableRes val leadingIconDrawId: Int)
