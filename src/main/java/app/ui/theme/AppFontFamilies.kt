package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.accurate.weather.forecast.weather.live.R

object AppFontFamilies {
    /** Inter, regular and medium weights. */
    val primary: FontFamily = FontFamily(
        Font(R.font.inter_regular, FontWeight.Normal),
        Font(R.font.inter_medium, FontWeight.Medium),
    )

    /** Inter regular only. */
    val regular: FontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))

    /** The cards' default family. */
    val fontFamily: FontFamily = primary

    /** The UV screen's family (Outfit is not bundled; Inter stands in). */
    val Outfit: FontFamily = primary

    /** The UV graph's labels (Reduce Regular is not bundled; Inter regular stands in). */
    val ReduceRegular: FontFamily = regular

    /** The Compose theme's typography: body text in the primary family. */
    val typography: Typography = Typography(
        bodyLarge = TextStyle(fontFamily = primary, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp)
    )
}
