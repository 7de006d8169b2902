package listeners

import androidx.fragment.app.DialogFragment
import app.banner.AdEventListener
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen

/**
 * Hears the banner of a dialog (kind 0: the landing-page exit dialog). A click leaves the app for
 * the ad, so the app-open ad is skipped on the way back.
 */
class BannerAdListener(val dialog: DialogFragment, val kind: Int) : AdEventListener() {
    override fun onAdClicked() {
        AdOpen.skipNextAd()
    }
}
