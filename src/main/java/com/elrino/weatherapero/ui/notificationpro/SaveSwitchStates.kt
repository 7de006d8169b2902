/*
 * Writes the checked state of the temperature, rain, storm and air switches into "pref_weather"
 * under the keys the fragment restores in onStart, then leaves the screen. The summary switch is
 * not stored because the fragment always forces it on.
 */
package com.elrino.weatherapero.ui.notificationpro

import android.content.Context

internal class SaveSwitchStates(private val fragment: NotificationProFragment) : (() -> Unit) {

    /**
     * Each apply updates the in-memory preferences at once and writes to disk later. A fragment
     * started right after this therefore reads the new values.
     */
    override fun invoke() {
        fragment.appContext
            .getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("KEY_TEMPERATURE_NOTIFY_PRO", fragment.binding.iclTemperature.swithToggle.isChecked)
            .apply()

        fragment.appContext
            .getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("KEY_RAIN_NOTIFY_PRO", fragment.binding.iclRainy.swithToggle.isChecked)
            .apply()

        fragment.appContext
            .getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("KEY_STORM_NOTIFY_PRO", fragment.binding.iclStorm.swithToggle.isChecked)
            .apply()

        fragment.appContext
            .getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("KEY_AIR_WARNING_NOTIFY_PRO", fragment.binding.iclAirWarning.swithToggle.isChecked)
            .apply()

        // Navigation happens only after all four edits have been applied.
        fragment.navigateBack()
    }
}
