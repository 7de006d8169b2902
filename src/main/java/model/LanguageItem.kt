package model

import androidx.annotation.DrawableRes

/** One row of the first-open language list. */
data class LanguageItem(
    val code: String,
    val name: String,
    val localName: String,
    @DrawableRes val icon: Int,
    var selected: Boolean,
)
