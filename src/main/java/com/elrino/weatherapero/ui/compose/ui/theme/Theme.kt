/*
 * Wraps composable content in a Material 3 theme whose color scheme comes from the wallpaper on
 * Android 12+ or from fixed app palettes otherwise. It also makes the host window's status bar
 * transparent and sets its icon appearance. Inside the theme it overrides the default text style
 * to drop font padding and makes white the default content color.
 */
package com.elrino.weatherapero.ui.compose.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.PlatformTextStyle
import androidx.core.view.ViewCompat
import app.ui.theme.AppColors
import app.ui.theme.AppFontFamilies

/**
 * Fixed fallback scheme for dark mode; only the primary, secondary and tertiary roles are set, so
 * every other role keeps the Material default.
 */
val darkColors = darkColorScheme(
    primary = AppColors.paletteColor1,
    secondary = AppColors.paletteColor2,
    tertiary = AppColors.paletteColor3
)

val lightColors = lightColorScheme(
    primary = AppColors.paletteColor4,
    secondary = AppColors.paletteColor5,
    tertiary = AppColors.paletteColor6,
)


/**
 * darkTheme defaults to false rather than following the system setting, so callers must pass it to
 * get dark colors.
 */
@Composable
fun WaTheme(
    darkTheme: Boolean = false,
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // On API 31+ with dynamicColor, the scheme is taken from system wallpaper colors and the
        // fixed palettes are ignored; for example, dynamicColor true on API 30 falls through to
        // the darkTheme check.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> darkColors
        else -> lightColors
    }
    val view = LocalView.current
    // Skipped in the layout preview, where there is no real Activity window to change.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the window settings follow the
        // current darkTheme value.
        SideEffect {
            // When the view's context is not an Activity, the cast yields null and the status bar
            // color is left unchanged.
            val window = (view.context as? Activity)?.window
            window?.statusBarColor = Color.Transparent.toArgb()
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars =
                darkTheme
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppFontFamilies.typography,
    ) {
        // Provided inside MaterialTheme, so these values override the theme's defaults for all
        // content below.
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ), LocalContentColor provides Color.White
        ) {
            content()
        }
    }
}
