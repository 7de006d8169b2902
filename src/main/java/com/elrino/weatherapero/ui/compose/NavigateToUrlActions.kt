/*
 * Two click handlers for the legal links. Each one calls AdOpen.skipNextAd, then has the held
 * SubActivity start an ACTION_VIEW intent for a fixed URL, so the system chooses the app that
 * opens it.
 */
package com.elrino.weatherapero.ui.compose

import android.content.Intent
import android.net.Uri
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen

internal class NavigateToUrlTermAction(private val receiver: SubActivity) : Function0<Unit> {
    override fun invoke() {
        val activity = this.receiver as SubActivity
        AdOpen.skipNextAd()
        activity.startActivity(
            Intent("android.intent.action.VIEW", Uri.parse("https://app-legal.example/terms"))
        )
    }
}

internal class NavigateToUrlPolicyAction(private val receiver: SubActivity) : Function0<Unit> {
    override fun invoke() {
        val activity = this.receiver as SubActivity
        AdOpen.skipNextAd()
        activity.startActivity(
            Intent("android.intent.action.VIEW", Uri.parse("https://app-legal.example/privacy"))
        )
    }
}
