package localization

import android.content.Context
import java.util.Locale

/** The Locale of a language code as the app stores it: "en", or with a region, "pt-rBR". */
fun localeOf(code: String): Locale {
    val parts = code.split("-r", "_", "-")
    return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(code)
}

/** Applies a stored language code to the app's resources and as the default locale. */
@Suppress("DEPRECATION")
fun setAppLocale(context: Context, code: String) {
    val locale = localeOf(code)
    Locale.setDefault(locale)
    val resources = context.resources
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}
