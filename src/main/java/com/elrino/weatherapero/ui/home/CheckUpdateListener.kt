/*
 * Handles a true result by turning off the FileDescriptorLoader's enabled flag and showing its ad,
 * then asking for notification permission or showing the home tooltip; false does nothing.
 */
package com.elrino.weatherapero.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import heartbeat.FileDescriptorLoader

internal class CheckUpdateListener(val fragment: HomeFragment) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            FileDescriptorLoader.getInstance().enabled = false
            (fragment.activity)?.let {
                FileDescriptorLoader.getInstance().showAd(it) {
                    AdOpen.instance.disableShowAds()
                }
            }
            // POST_NOTIFICATIONS exists only from API 33, so older devices go straight to the
            // tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    fragment.appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                fragment.showHomeTooltip()
            }
        }
    }

}
