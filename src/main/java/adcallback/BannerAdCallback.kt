package adcallback

import android.view.View
import app.banner.AdEventListener
import com.elrino.weatherapero.ui.notificationpro.NotificationProFragment
import com.google.android.gms.ads.LoadAdError

/**
 * Banner events of a screen (kind 1: Notification Pro). A banner that fails to load, or is not
 * requested, hides the screen's banner block, as the screen does when no banner is allowed.
 */
class BannerAdCallback(private val fragment: NotificationProFragment, private val kind: Int) : AdEventListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        hideBanner()
    }

    override fun onFailed(error: LoadAdError) {
        hideBanner()
    }

    private fun hideBanner() {
        fragment.binding.llContent.visibility = View.GONE
    }
}
