/*
 * Reads and writes the user's display settings (units, time format, time zone) in one private
 * SharedPreferences file. One lazily created instance, built from App's application context,
 * serves the whole process, and PlaceSettingsUI reaches it through getInstance. Getters fall back
 * to fixed defaults when a key was never written, and each getUnit method returns the same value
 * as its plain getter.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrino.weatherapero.App;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherPrefs {

  public final Context context;

  public final SharedPreferences prefs;

  public static volatile WeatherPrefs instance;

  /** The time zone of the place the weather is shown for, as the forecast screens read it. */
  public static final PlaceSettingsUI placeSettingsUI = new PlaceSettingsUI();

  public static final class PlaceSettingsUI {
    public String getTimeZone() {
      return getInstance().getTimeZone();
    }
  }

  public static WeatherPrefs getInstance() {
    WeatherPrefs result = instance;
    if (result == null) {
      // The volatile field lets readers skip the lock once it is set, and the second read inside
      // the lock keeps two threads from each building an instance.
      synchronized (WeatherPrefs.class) {
        result = instance;
        if (result == null) {
          result = new WeatherPrefs(App.instance.getApplicationContext());
          instance = result;
        }
      }
    }
    return result;
  }

  public WeatherPrefs(Context context) {
    this.context = context;
    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sharedPreferences = context.getSharedPreferences("WEATHER_SHARED_PRE", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026TA, Context.MODE_PRIVATE)");
    this.prefs = sharedPreferences;
  }

  public final void setPressureUnit(String unit) {
    SharedPreferences prefs = this.prefs;
    SharedPreferences.Editor editor = prefs.edit();
    Intrinsics.checkNotNullExpressionValue(editor, "editor");
    editor.putString("PRESSURE_UNIT", unit);
    // apply writes to disk asynchronously, but a read straight after already sees the new value in
    // memory.
    editor.apply();
  }

  public final void setWindSpeedUnit(String unit) {
    SharedPreferences prefs = this.prefs;
    SharedPreferences.Editor editor = prefs.edit();
    Intrinsics.checkNotNullExpressionValue(editor, "editor");
    editor.putString("WIND_SPEED_UNIT", unit);
    editor.apply();
  }

  public final String getRainUnit() {
    // Only pressure and wind speed units have setters in this class; the other keys keep these
    // defaults unless written elsewhere.
    return this.prefs.getString("AMOUNT_OF_RAIN_UNIT", "mm");
  }

  public final String getDistanceUnit() {
    return this.prefs.getString("DISTANCE_UNIT", "klm");
  }

  public final String getTemperatureUnit() {
    return this.prefs.getString("TEMPERATURE_UNIT", "C");
  }

  public final String getTimeFormat() {
    return this.prefs.getString("TIME_FORMAT", "hh:mm a");
  }

  public final String getTimeZone() {
    return this.prefs.getString("TIME_ZONE", "");
  }

  public final String getWindSpeedUnit() {
    return this.prefs.getString("WIND_SPEED_UNIT", "km/h");
  }

  public final String getPressureUnit() {
    return this.prefs.getString("PRESSURE_UNIT", "mbar");
  }

  // The settings screen's names for the same values.
  public final String getUnitTemperature() {
    return getTemperatureUnit();
  }

  public final String getUnitSpeed() {
    return getWindSpeedUnit();
  }

  public final String getUnitPressure() {
    return getPressureUnit();
  }

  public final String getUnitRainfall() {
    return getRainUnit();
  }

  public final String getUnitVisibility() {
    return getDistanceUnit();
  }

  public final String getUnitTime() {
    return getTimeFormat();
  }
}
