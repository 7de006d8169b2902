package com.elrino.weatherapero.utils

import java.util.Locale

object AdDisplayHelper {
    /** The value with numDigitsAfterPoint digits after the decimal point, e.g. (6.94f, 1) -> "6.9". */
    fun formatValue(value: Float, numDigitsAfterPoint: Int): String =
        String.format(Locale.getDefault(), "%.${numDigitsAfterPoint}f", value)
}
