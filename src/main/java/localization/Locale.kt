package localization

import android.content.Context
import java.util.Locale
import locale.LocaleHelper

/** The Locale of a language code as the app stores it: "en", or with a region, "pt-rBR". */
fun localeOf(code: String): Locale = LocaleHelper.toLocale(code)

/** Applies a stored language code to the app's resources and as the default locale. */
fun setAppLocale(context: Context, code: String) {
    LocaleHelper.setLocale(context, code)
}
