package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours. The hex in each name is the ARGB value.
 */
object AppColors {
    val colorFFD0BCFF = Color(0xFFD0BCFF)
    val colorFFCCC2DC = Color(0xFFCCC2DC)
    val colorFFEFB8C8 = Color(0xFFEFB8C8)
    val colorFF6650A4 = Color(0xFF6650A4)
    val colorFF625B71 = Color(0xFF625B71)
    val colorFF7D5260 = Color(0xFF7D5260)
    val color1A37B5FD = Color(0x1A37B5FD)
    val colorFF37E5FD = Color(0xFF37E5FD)
    val colorFFFFCB14 = Color(0xFFFFCB14)
    val colorFF232425 = Color(0xFF232425)
    val color4DFFFFFF = Color(0x4DFFFFFF)
    val colorFFFFAB0B = Color(0xFFFFAB0B)
    val colorFFFFE520 = Color(0xFFFFE520)
    val color99FFFFFF = Color(0x99FFFFFF)
    val colorFF0EB953 = Color(0xFF0EB953)
    val colorFFF7C102 = Color(0xFFF7C102)
    val colorFFFF8540 = Color(0xFFFF8540)
    val colorFFFF4D4D = Color(0xFFFF4D4D)
    val colorFFC86AE9 = Color(0xFFC86AE9)
    val colorFF222222 = Color(0xFF222222)
    val colorCC222222 = Color(0xCC222222)
    val color99222222 = Color(0x99222222)
    val color0F222222 = Color(0x0F222222)
    val colorFF00C22B = Color(0xFF00C22B)
    val colorFFFCDC07 = Color(0xFFFCDC07)
    val colorFFFCA118 = Color(0xFFFCA118)
    val colorFFE74825 = Color(0xFFE74825)
    val colorFFB338C0 = Color(0xFFB338C0)
    val colorFF591352 = Color(0xFF591352)

    // Text shades and the air-quality bands of the home cards
    val paletteColor20 = colorFF222222
    val paletteColor21 = color99222222
    val paletteColor22 = colorCC222222
    val paletteColor23 = color0F222222
    val paletteColor24 = colorFF00C22B
    val paletteColor25 = colorFFFCDC07
    val paletteColor26 = colorFFFCA118
    val paletteColor27 = colorFFE74825
    val paletteColor28 = colorFFB338C0
    val paletteColor29 = colorFF591352
    val textColor = colorFF222222

    // UV index bands: low, moderate, high, very high, extreme
    val uvLowColor = colorFF0EB953
    val uvModerateColor = colorFFF7C102
    val uvHighColor = colorFFFF8540
    val uvVeryHighColor = colorFFFF4D4D
    val uvExtremeColor = colorFFC86AE9

    // WaTheme's schemes: dark primary, secondary, tertiary, then light primary, secondary, tertiary
    val paletteColor1 = colorFFD0BCFF
    val paletteColor2 = colorFFCCC2DC
    val paletteColor3 = colorFFEFB8C8
    val paletteColor4 = colorFF6650A4
    val paletteColor5 = colorFF625B71
    val paletteColor6 = colorFF7D5260

    // The paywall: its gradients, card and text colours
    val paletteColor7 = colorFF37E5FD
    val paletteColor8 = colorFFFFCB14
    val paletteColor9 = colorFFFFAB0B
    val paletteColor10 = colorFF232425
    val paletteColor11 = color99FFFFFF
    val paletteColor12 = colorFFFFCB14
    val paletteColor13 = colorFFFFE520
}
