package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app language saved as "language" in prefs "data". Codes are stored in the resource
 * qualifier form ("en", "pt-rBR", "zh-rCN"), which Locale does not read as it stands.
 */
object LocaleHelper {

    /** "pt-rBR" -> pt_BR, "zh-rCN" -> zh_CN, "en" -> en. */
    @JvmStatic
    fun toLocale(code: String): Locale {
        val parts = code.split("-r", "-", "_").filter { it.isNotEmpty() }
        return if (parts.size >= 2) Locale(parts[0], parts[1]) else Locale(code)
    }

    /** Sets the locale on the context's resources and returns a context configured for it. */
    @JvmStatic
    fun setLocale(context: Context, code: String): Context {
        val locale = toLocale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
