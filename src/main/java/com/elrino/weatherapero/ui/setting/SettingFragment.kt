/*
 * Shows the settings screen. On inflation it checks the unit and time-format buttons whose strings
 * match the stored WeatherPrefs values, then wires every row to a listener class told apart by an
 * index. On each resume it replaces the billing update listener and, unless PurchaseStatus reports
 * a purchase, asks the billing client to restore in-app and subscription purchases. navigateBack2
 * hands configUpdated, when true, to the previous screen through that screen's SavedStateHandle
 * before going up.
 */
package com.elrino.weatherapero.ui.setting

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import ui.BackPressHandler
import app.billing.BillingManager
import app.billing.RestorePurchasesListener
import billing.Update
import com.accurate.weather.forecast.weather.live.R
import com.android.billingclient.api.QueryPurchasesParams
import com.elrino.weatherapero.core.BaseFragment
import app.databinding.SettingsScreenBaseBinding
import app.util.WeatherPrefs
import purchase.PurchaseStatus
import app.settings.listeners.SettingClickListener
import app.settings.listeners.SettingInjectable
import app.settings.listeners.SettingSwitchListener
import app.settings.listeners.UnitRadioListener

class SettingFragment :
    BaseFragment<SettingsScreenBaseBinding, SettingInjectable>(
        SettingInjectable::class.java,
        R.layout.fragment_settings
    ) {

    @JvmField
    var configUpdated = false
    @JvmField
    var isReady = false
    override fun onViewInflated() {
        // A button is checked only on an exact string match. A stored value outside these, say
        // "kph", leaves every button of its group unchecked.
        binding.unitsSettingBinding.rdTemperatureC.isChecked =
            WeatherPrefs.getInstance().unitTemperature == "C"
        binding.unitsSettingBinding.rdTemperatureF.isChecked =
            WeatherPrefs.getInstance().unitTemperature == "F"
        binding.unitsSettingBinding.rdWindSpeedMiH.isChecked =
            WeatherPrefs.getInstance().unitSpeed == "mi/h"
        binding.unitsSettingBinding.rdWindSpeedKmH.isChecked =
            WeatherPrefs.getInstance().unitSpeed == "km/h"
        binding.unitsSettingBinding.rdWindSpeedMS.isChecked =
            WeatherPrefs.getInstance().unitSpeed == "m/s"
        binding.unitsSettingBinding.rdPressureInches.isChecked =
            WeatherPrefs.getInstance().unitPressure == "inches"
        binding.unitsSettingBinding.rdPressureMbar.isChecked =
            WeatherPrefs.getInstance().unitPressure == "mbar"
        binding.unitsSettingBinding.rdPressureMm.isChecked =
            WeatherPrefs.getInstance().unitPressure == "mm"
        binding.unitsSettingBinding.rdRainInches.isChecked =
            WeatherPrefs.getInstance().unitRainfall == "inches"
        binding.unitsSettingBinding.rdRainMm.isChecked =
            WeatherPrefs.getInstance().unitRainfall == "mm"
        binding.unitsSettingBinding.rdDistanceKlm.isChecked =
            WeatherPrefs.getInstance().unitVisibility == "klm"
        binding.unitsSettingBinding.rdDistanceMiles.isChecked =
            WeatherPrefs.getInstance().unitVisibility == "miles"
        // The two time buttons hold date-format patterns: "hh:mm a" for the 12-hour clock and
        // "HH:mm" for the 24-hour one.
        binding.timeFormatBinding.format12hButton.isChecked =
            WeatherPrefs.getInstance().unitTime == "hh:mm a"
        binding.timeFormatBinding.format24hButton.isChecked =
            WeatherPrefs.getInstance().unitTime == "HH:mm"
        // The number picks the action inside SettingClickListener, so one class serves every row;
        // 0 is used here and 1 to 5 below, one a row: rate, language, terms, policy, subscription.
        binding.toolbarBinding.iconView.setOnClickListener(SettingClickListener(this, 0))
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and a recreated view adds only its own.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this, 1))
        // Listeners are attached after the buttons are checked, so restoring the stored units does
        // not fire them. One UnitRadioListener serves all five groups.
        binding.unitsSettingBinding.rgTemperatureUnits.setOnCheckedChangeListener(radioCheckedListener)
        binding.unitsSettingBinding.rgWindSpeedUnits.setOnCheckedChangeListener(radioCheckedListener)
        binding.unitsSettingBinding.rgPressureUnits.setOnCheckedChangeListener(radioCheckedListener)
        binding.unitsSettingBinding.rgRainUnits.setOnCheckedChangeListener(radioCheckedListener)
        binding.unitsSettingBinding.rgDistanceUnits.setOnCheckedChangeListener(radioCheckedListener)
        // The time buttons get separate listeners: index 0 for the 12-hour button and 1 for the
        // 24-hour button.
        binding.timeFormatBinding.format12hButton.setOnCheckedChangeListener(SettingSwitchListener(this, 0))
        binding.timeFormatBinding.format24hButton.setOnCheckedChangeListener(SettingSwitchListener(this, 1))
        binding.txtRate.setOnClickListener(SettingClickListener(this, 1))
        binding.txtChangeLanguage.setOnClickListener(SettingClickListener(this, 2))
        binding.txtTerms.setOnClickListener(SettingClickListener(this, 3))
        binding.txtPolicy.setOnClickListener(SettingClickListener(this, 4))
        binding.txtSubscription.setOnClickListener(SettingClickListener(this, 5))
    }

    override fun onViewRestored() {
    }

    override fun onResume() {
        super.onResume()
        // Each resume installs a listener that does nothing, replacing whatever BillingManager
        // held before.
        BillingManager.getInstance().updateListener = Update { launchPurchaseFlow: Boolean ->
        }
        if (!PurchaseStatus.isPurchased) {
            val bill = BillingManager.getInstance()
            // A product type is queried only once its product list is loaded.
            // RestorePurchasesListener gets index 0 for the in-app query and 1 for the
            // subscription query.
            if (bill.inappProducts != null) {
                bill.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                    RestorePurchasesListener(bill, 0)
                )
            }
            if (bill.subsProducts != null) {
                bill.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    RestorePurchasesListener(bill, 1)
                )
            }
        }
    }

    /**
     * With configUpdated true, the previous back-stack entry receives UPDATE_CONFIG = true before
     * navigating up. If there is no previous entry, the safe calls skip the write and navigation
     * still goes up.
     */
    fun navigateBack2() {
        if (configUpdated) {
            val navController = findNavController()
            navController.previousBackStackEntry?.savedStateHandle?.set("UPDATE_CONFIG", true)
            navController.navigateUp()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created. The result callback ignores what it receives.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    companion object {
        @JvmField
        var stability = 0
    }

    /**
     * Built with the fragment itself during construction, so it is ready before onViewInflated
     * attaches it to the radio groups.
     */
    private val radioCheckedListener = UnitRadioListener(this)
}
