package onboarding

import app.ads3.AdCallback
import androidx.fragment.app.Fragment
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen

/**
 * Hears the ad of an onboarding full-screen native page. A click leaves the app for the ad, so
 * the app-open ad is skipped when the user comes back to the page.
 */
class NativeFullScreenAdListener(val fragment: Fragment) : AdCallback() {
    override fun onAdClicked() {
        AdOpen.skipNextAd()
    }
}
