/*
 * Handles a back press on the home screen by showing an exit dialog, or by finishing the host
 * activity when the "landingpage_exit" flag in the "data" preferences is false.
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import com.elrino.weatherapero.ui.dialog.LandingPageExitDialog

internal class BackPressExitAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.hostActivity
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // A missing key defaults to true, so the dialog shows until something stores false.
        val isEnabled = sharedPreferences.getBoolean("landingpage_exit", true)
        if (isEnabled) {
            LandingPageExitDialog(context, fragment) { HomeFragmentSetupUICallback11(fragment)() }.show(
                fragment.childFragmentManager,
                LandingPageExitDialog::class.simpleName
            )
        } else {
            fragment.hostActivity.finish()
        }
    }
}
