package com.elrino.weatherapero.ui.compose

import android.content.Intent
import android.net.Uri
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Click handler for the terms link. Opens the address in whichever app handles ACTION_VIEW.
 */
internal class NavigateToUrlTermAction(activity: SubActivity) :
    FunctionReferenceImpl(0, activity, SubActivity::class.java, "navigateToUrlTerm", "navigateToUrlTerm()V", 0),
    Function0<Unit> {
    override fun invoke() {
        val activity = this.receiver as SubActivity
        AdOpen.instance.skipNextAd()
        activity.startActivity(
            Intent("android.intent.action.VIEW", Uri.parse("https://app-legal.example/terms"))
        )
    }
}

/**
 * Same as the terms handler, but for the privacy policy address.
 */
internal class NavigateToUrlPolicyAction(activity: SubActivity) :
    FunctionReferenceImpl(0, activity, SubActivity::class.java, "navigateToUrlPolicy", "navigateToUrlPolicy()V", 0),
    Function0<Unit> {
    override fun invoke() {
        val activity = this.receiver as SubActivity
        AdOpen.instance.skipNextAd()
        activity.startActivity(
            Intent("android.intent.action.VIEW", Uri.parse("https://app-legal.example/privacy"))
        )
    }
}
