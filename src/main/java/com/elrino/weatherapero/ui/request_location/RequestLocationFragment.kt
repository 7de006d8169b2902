package com.elrino.weatherapero.ui.request_location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.databinding.DetailTextBaseBinding
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.core.BaseFragment
import fenvolio.OperatorWrapper
import screens.PreferenceViewModel

/**
 * First screen of main when no location is saved: asks for fine location, saves the device's
 * location as the preferred one and opens Home. The permission results are handled by
 * OperatorWrapper (kind 0 for the first request, kind 2 on return from the app's settings).
 */
class RequestLocationFragment : BaseFragment<DetailTextBaseBinding, PreferenceViewModel>(
    PreferenceViewModel::class.java,
    R.layout.fragment_request_location
) {
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    // OperatorWrapper is one raw callback type for both contracts.
    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), OperatorWrapper(this, 0) as ActivityResultCallback<Boolean>)
        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OperatorWrapper(this, 2) as ActivityResultCallback<ActivityResult>)
    }

    override fun onViewInflated() {
        binding.labelView.setOnClickListener {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                checkGpsEnabled()
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        binding.hintView.setOnClickListener { showLocationPermissionDialog() }
    }

    override fun onViewRestored() {}

    /** Explains why the location is needed and offers the app's settings page. */
    fun showLocationPermissionDialog() {
        AlertDialog.Builder(hostActivity)
            .setTitle(R.string.request_location_title)
            .setMessage(R.string.request_location_content)
            .setPositiveButton(R.string.request_location_allow) { _, _ ->
                settingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", appContext.packageName, null))
                )
            }
            .setNegativeButton(R.string.request_location_not_allow, null)
            .show()
    }

    /** With permission given: saves the last known device location and opens Home. */
    @SuppressLint("MissingPermission")
    fun checkGpsEnabled() {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location == null) {
            settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        viewModel?.savePreferredLocation(location.latitude, location.longitude) {
            findNavController().navigate(R.id.actionRequestLocationToHome)
        }
    }
}
