/*
 * Abstract data-binding base for the units settings section, holding twelve radio buttons and five
 * radio groups as final fields for a generated subclass to supply. Going by their names, each
 * group pairs with the buttons sharing its unit word: two each for distance, rain and temperature,
 * and three each for pressure and wind speed. Nothing here reads or sets the checked state; code
 * holding the binding does that through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_units_setting: one radio group a unit and its buttons.
 */
public abstract class UnitsSettingBaseBinding extends ViewDataBinding {
    /**
     * Distance choices: kilometres or miles.
     */
    public final RadioButton rdDistanceKlm;
    public final RadioButton rdDistanceMiles;
    /**
     * Pressure has three choices, inches, millibar and millimetres, so its group must tell three
     * ids apart, not two.
     */
    public final RadioButton rdPressureInches;
    public final RadioButton rdPressureMbar;
    public final RadioButton rdPressureMm;
    public final RadioButton rdRainInches;
    public final RadioButton rdRainMm;
    public final RadioButton rdTemperatureC;
    public final RadioButton rdTemperatureF;
    /**
     * Wind speed also has three choices: km/h, m/s and mi/h.
     */
    public final RadioButton rdWindSpeedKmH;
    public final RadioButton rdWindSpeedMS;
    public final RadioButton rdWindSpeedMiH;
    /**
     * Groups follow the buttons in the constructor, so a caller passing positional arguments must
     * keep all twelve buttons first, then the five groups.
     */
    public final RadioGroup rgDistanceUnits;
    public final RadioGroup rgPressureUnits;
    public final RadioGroup rgRainUnits;
    public final RadioGroup rgTemperatureUnits;
    public final RadioGroup rgWindSpeedUnits;

    public UnitsSettingBaseBinding(Object _bindingComponent, View _root,
            RadioButton rdDistanceKlm, RadioButton rdDistanceMiles, RadioButton rdPressureInches,
            RadioButton rdPressureMbar, RadioButton rdPressureMm, RadioButton rdRainInches,
            RadioButton rdRainMm, RadioButton rdTemperatureC, RadioButton rdTemperatureF,
            RadioButton rdWindSpeedKmH, RadioButton rdWindSpeedMS, RadioButton rdWindSpeedMiH,
            RadioGroup rgDistanceUnits, RadioGroup rgPressureUnits, RadioGroup rgRainUnits,
            RadioGroup rgTemperatureUnits, RadioGroup rgWindSpeedUnits) {
        // A local field count of 0: this binding tracks no observable values itself, unlike the
        // settings binding that includes it, which reserves 3.
        super(_bindingComponent, _root, 0);
        this.rdDistanceKlm = rdDistanceKlm;
        this.rdDistanceMiles = rdDistanceMiles;
        this.rdPressureInches = rdPressureInches;
        this.rdPressureMbar = rdPressureMbar;
        this.rdPressureMm = rdPressureMm;
        this.rdRainInches = rdRainInches;
        this.rdRainMm = rdRainMm;
        this.rdTemperatureC = rdTemperatureC;
        this.rdTemperatureF = rdTemperatureF;
        this.rdWindSpeedKmH = rdWindSpeedKmH;
        this.rdWindSpeedMS = rdWindSpeedMS;
        this.rdWindSpeedMiH = rdWindSpeedMiH;
        this.rgDistanceUnits = rgDistanceUnits;
        this.rgPressureUnits = rgPressureUnits;
        this.rgRainUnits = rgRainUnits;
        this.rgTemperatureUnits = rgTemperatureUnits;
        this.rgWindSpeedUnits = rgWindSpeedUnits;
    }
}
