package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.databinding.SettingsScreenBaseBinding;
import com.elrino.weatherapero.ui.setting.SettingFragment;
import com.google.android.material.chip.Chip;

import prefs.SettingsStore;

/**
 * target must be a SettingFragment for actions 0 and 1 and a Chip for any other action, or the
 * cast throws ClassCastException.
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
                // configUpdated is set on every toggle, including unchecking.
                settingFragment.configUpdated = true;
                // Checking stores the 12-hour pattern and unchecks the 24-hour switch, which keeps
                // the two exclusive. Unchecking stores nothing.
                if (isChecked) {
                    SharedPreferences.Editor editor = SettingsStore.getInstance().preferences.edit();
                    editor.putString("TIME_FORMAT", "hh:mm a");
                    editor.apply();
                    ((SettingsScreenBaseBinding) settingFragment.getBinding()).timeFormat.twentyFourHour.setChecked(false);
                    return;
                }
                return;
            case 1:
                SettingFragment settingFragment2 = (SettingFragment) this.target;
                settingFragment2.configUpdated = true;
                // Mirror of action 0: stores the 24-hour pattern and unchecks the 12-hour switch.
                if (isChecked) {
                    SharedPreferences.Editor editor2 = SettingsStore.getInstance().preferences.edit();
                    editor2.putString("TIME_FORMAT", "HH:mm");
                    editor2.apply();
                    ((SettingsScreenBaseBinding) settingFragment2.getBinding()).timeFormat.twelveHour.setChecked(false);
                    return;
                }
                return;
            default:
                // Forwards the change to the chip's own listener.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) this.target).e_3;
                // Nothing happens when the chip has no listener set.
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
