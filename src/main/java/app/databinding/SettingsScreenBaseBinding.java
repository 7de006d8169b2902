/*
 * Abstract data-binding base for the settings screen, keeping one final reference per view for a
 * generated subclass to fill. The time-format, toolbar and units sections are held as nested
 * bindings, so their controls are reached one level down, for example
 * unitsSettingBinding.rgTemperatureUnits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_settings: the toolbar, units and time-format includes and the text rows.
 */
public abstract class SettingsScreenBaseBinding extends ViewDataBinding {
    public final TimeFormatBaseBinding timeFormatBinding;
    public final ImageTextBaseBinding toolbarBinding;
    public final TextView txtChangeLanguage;
    public final TextView txtPolicy;
    public final TextView txtRate;
    public final TextView txtSubscription;
    public final TextView txtTerms;
    public final UnitsSettingBaseBinding unitsSettingBinding;

    public SettingsScreenBaseBinding(Object _bindingComponent, View _root,
            TimeFormatBaseBinding timeFormatBinding, ImageTextBaseBinding toolbarBinding,
            TextView txtChangeLanguage, TextView txtPolicy, TextView txtRate,
            TextView txtSubscription, TextView txtTerms, UnitsSettingBaseBinding unitsSettingBinding) {
        // Reserves three observable local field slots, against one in SearchLocationBinding and
        // none in UnitsSettingBaseBinding.
        super(_bindingComponent, _root, 3);
        this.timeFormatBinding = timeFormatBinding;
        this.toolbarBinding = toolbarBinding;
        this.txtChangeLanguage = txtChangeLanguage;
        this.txtPolicy = txtPolicy;
        this.txtRate = txtRate;
        this.txtSubscription = txtSubscription;
        this.txtTerms = txtTerms;
        this.unitsSettingBinding = unitsSettingBinding;
    }
}
