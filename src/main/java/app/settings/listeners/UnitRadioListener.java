/*
 * Saves the unit picked in any radio group of the settings units section. The checked id is
 * compared in turn with each radio button's id, and only the first match writes its unit.
 * Temperature is written to two stores: TEMPERATURE_UNIT in WeatherPrefs and "unit" in the "data"
 * preferences. Wind speed and pressure go through WeatherPrefs setters, while rain and distance
 * write their keys directly. An id that matches no button, such as -1 when a group is cleared,
 * writes nothing but still marks the config as updated.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.databinding.SettingsScreenBaseBinding;
import com.elrino.weatherapero.ui.setting.SettingFragment;

import app.util.WeatherPrefs;

public final class UnitRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public UnitRadioListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.fragment.configUpdated = true;
        // Each comparison reads the binding again from the fragment. One checked id can therefore
        // cost up to twelve lookups, in the order temperature, wind, pressure, rain, distance.
        if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdTemperatureC.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            editor.putString("TEMPERATURE_UNIT", "C");
            editor.apply();
            // Home, the notifications and WeatherUtils read the temperature unit as "data"/"unit".
            this.fragment.getAppContext().getSharedPreferences("data", 0).edit().putString("unit", "metric").apply();
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdTemperatureF.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            editor.putString("TEMPERATURE_UNIT", "F");
            editor.apply();
            // Celsius maps to metric and Fahrenheit to imperial. The two stores are committed by
            // separate apply calls, so they are not updated as one step.
            this.fragment.getAppContext().getSharedPreferences("data", 0).edit().putString("unit", "imperial").apply();
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdWindSpeedMiH.getId()) {
            // Wind and pressure units go through WeatherPrefs setters rather than a direct
            // preference write.
            WeatherPrefs.getInstance().setWindSpeedUnit("mi/h");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdWindSpeedKmH.getId()) {
            WeatherPrefs.getInstance().setWindSpeedUnit("km/h");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdWindSpeedMS.getId()) {
            WeatherPrefs.getInstance().setWindSpeedUnit("m/s");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdPressureInches.getId()) {
            WeatherPrefs.getInstance().setPressureUnit("inches");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdPressureMm.getId()) {
            WeatherPrefs.getInstance().setPressureUnit("mm");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdPressureMbar.getId()) {
            WeatherPrefs.getInstance().setPressureUnit("mbar");
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdRainInches.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            // Each apply updates the preferences in memory at once and writes to disk later.
            editor.putString("AMOUNT_OF_RAIN_UNIT", "inches");
            editor.apply();
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdRainMm.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            editor.putString("AMOUNT_OF_RAIN_UNIT", "mm");
            editor.apply();
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdDistanceKlm.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            // Kilometres are stored as "klm", not "km", so readers of DISTANCE_UNIT must match
            // that string.
            editor.putString("DISTANCE_UNIT", "klm");
            editor.apply();
        } else if (checkedId == ((SettingsScreenBaseBinding) this.fragment.getBinding()).unitsSettingBinding.rdDistanceMiles.getId()) {
            SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
            editor.putString("DISTANCE_UNIT", "miles");
            editor.apply();
        }
    }
}
