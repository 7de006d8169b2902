package units

import android.content.Context

/**
 * Ad configuration read the way the splash reads its remote-config values: from the "data"
 * preferences, "alternate" by default (the native ad variants default to the alternate unit).
 */
object TimeUnits {
    /** The home native ad variant: "alternate" picks the alternate unit and the CTA listener. */
    @JvmStatic
    fun getAdVariant(context: Context): String =
        context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("native_home_2", "alternate")
            ?: "alternate"
}
