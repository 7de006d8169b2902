/*
 * Gets the device's last known location and, when one exists, saves it through the fragment's view
 * model and then navigates to home. It runs after the permission and location-settings checks, and
 * it reads the fragment's fusedLocationProviderClient, so onViewInflated must have assigned that
 * client first.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.location.Location
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import java.io.IOException
import com.accurate.weather.forecast.weather.live.R

internal class FetchLocation(private val fragment: SearchLocationFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkLocationPermission({
            fragment.fusedLocationProviderClient.run {
                // lastLocation can deliver null when the provider has no recent fix, and that case
                // shows the my-location card instead of navigating.
                lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        try {
                            fragment.lifecycleScope.launch {
                                // Navigation follows saveLocation in the same coroutine, so home
                                // opens only after saving returns; longitude is passed before
                                // latitude.
                                fragment.viewModel?.saveLocation(location.longitude, location.latitude)
                                fragment.findNavController().navigate(R.id.actionSearchLocationToHome)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        fragment.binding.cvMyLocation.visibility = View.VISIBLE
                    }
                }.addOnFailureListener {
                    fragment.requestLocationPermissionDialog()
                }
            }
        }, {
            // Both a failed lookup and a missing permission end in the rationale dialog, which
            // leads to the app's settings page.
            fragment.requestLocationPermissionDialog()
        })
    }
}
