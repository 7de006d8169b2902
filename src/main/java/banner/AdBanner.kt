package banner

import android.view.View

/** A loaded banner view and the time it loaded; the welcome-back dialogs share the last one. */
data class AdBanner(val adView: View?, val loadedAt: Long)
