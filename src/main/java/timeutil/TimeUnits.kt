package timeutil

import android.content.Context

/**
 * Ad switches of the widget gallery, read from the "data" preferences like its other ad flags.
 */
object TimeUnits {
    /** The gallery's banner uses the collapsible unit (off unless "collapsible_banner_widget" is set). */
    @JvmStatic
    fun useCollapsibleBanner(context: Context): Boolean =
        context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("collapsible_banner_widget", false)

    /** Widget themes are gated by a rewarded ad ("reward_theme", on by default). */
    @JvmStatic
    fun isRewardAdEnabled(context: Context): Boolean =
        context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("reward_theme", true)
}
