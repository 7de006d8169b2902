/*
 * Asks the system for fine location permission through the fragment's launcher, whose result
 * callback decides what follows.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.Manifest

internal class OnActivityResultRequestPermission(private val fragment: SearchLocationFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
