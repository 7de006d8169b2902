/*
 * Moves a banner ad's view into the dialog's container, but only when the ad has a view and is
 * fresh enough; otherwise the container keeps its current content.
 */
package com.elrino.weatherapero.utils.ads.ad_open

import banner.AdBanner

class DialogResume2(private val dialog: BannerAdDialog) {

    operator fun invoke(ad: AdBanner) {
        // A banner loaded more than ten minutes ago is not shown
        val isLoadFail = (System.currentTimeMillis() - ad.loadedAt) > 600000L
        val view = ad.adView

        if (isLoadFail && view != null) {
            System.currentTimeMillis()
            return
        }
        if (view == null) {
            return
        }

        // Clearing first leaves the new banner as the only child, so repeated calls replace the
        // banner rather than stack banners.
        dialog.binding.flContainer.removeAllViews()
        dialog.binding.flContainer.addView(view)
    }
}
