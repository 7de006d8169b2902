/*
 * Runs the location settings check from the host activity, with FetchLocation as the success
 * action and FetchLocationHandlers configuring the failure handlers.
 */
package com.elrino.weatherapero.ui.searchlocation

import app.util.LocationSettingsChecker

internal class OnActivityResultFetchLocation(private val fragment: SearchLocationFragment) : () -> Unit {
    override fun invoke() {
        LocationSettingsChecker.checkLocationSettings2(
            fragment.hostActivity,
            FetchLocation(fragment),
            FetchLocationHandlers(fragment)
        )
    }
}
