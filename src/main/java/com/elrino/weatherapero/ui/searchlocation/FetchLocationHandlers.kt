/*
 * Fills a LocationErrorHandlers object for a location-settings check. When settings can't be
 * changed it shows the rationale dialog, and when a resolution is required it starts one from the
 * host activity with request code 200.
 */
package com.elrino.weatherapero.ui.searchlocation

import com.elrino.weatherapero.utils.LocationErrorHandlers

internal class FetchLocationHandlers(private val fragment: SearchLocationFragment) : (LocationErrorHandlers) -> Unit {
    override fun invoke(handlers: LocationErrorHandlers) {
        handlers.apply {
            settingsChangeUnavailableHandler = {
                fragment.requestLocationPermissionDialog()
            }
            resolutionRequiredHandler = {
                it.startResolutionForResult(fragment.hostActivity, 200)
            }
        }
    }
}
