package com.elrino.weatherapero.model

import androidx.annotation.DrawableRes

/**
 * As a data class, two entries are equal only when name, code and flag all match.
 */
data class Language(
    val displayName: String,  // Tên ngôn ngữ hiển thị
    val languageCode: String, // Mã ngôn ngữ
    @DrawableRes val nationalFlagResId: Int,  // Resource ID của cờ quốc gia (drawable)
)
