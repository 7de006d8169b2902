/*
 * Keeps the 12-hour and 24-hour time-format switches mutually exclusive. Action 0 belongs to the
 * 12-hour switch and action 1 to the 24-hour one. Turning either on writes the matching
 * TIME_FORMAT pattern to WeatherPrefs and unchecks the other switch. Any change, on or off, marks
 * the fragment's config as updated.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.databinding.SettingsScreenBaseBinding;
import com.elrino.weatherapero.ui.setting.SettingFragment;

import app.util.WeatherPrefs;

/**
 * target must be a SettingFragment for actions 0 and 1, or the cast throws ClassCastException.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    public SettingSwitchListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingFragment settingFragment = (SettingFragment) this.target;
                settingFragment.configUpdated = true;
                if (isChecked) {
                    SharedPreferences.Editor editor = WeatherPrefs.getInstance().prefs.edit();
                    // "hh:mm a" formats 15:05 as 03:05 PM, while "HH:mm" formats it as 15:05.
                    editor.putString("TIME_FORMAT", "hh:mm a");
                    editor.apply();
                    ((SettingsScreenBaseBinding) settingFragment.getBinding()).timeFormatBinding.format24hButton.setChecked(false);
                    return;
                }
                return;
            case 1:
                SettingFragment settingFragment2 = (SettingFragment) this.target;
                settingFragment2.configUpdated = true;
                if (isChecked) {
                    SharedPreferences.Editor editor2 = WeatherPrefs.getInstance().prefs.edit();
                    editor2.putString("TIME_FORMAT", "HH:mm");
                    editor2.apply();
                    ((SettingsScreenBaseBinding) settingFragment2.getBinding()).timeFormatBinding.format12hButton.setChecked(false);
                    return;
                }
                return;
            default:
                // No caller passes another action; the chip keeps its own listener private, so
                // nothing is forwarded.
                return;
        }
    }
}
