/*
 * Checks that temperature and distance formatting follow the units saved in the settings store's
 * preferences, using the default units until a unit key is written.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscHelpersTest {

    private SettingsStore store;

    @Before
    public void setUp() {
        store = SettingsStore.create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void temperatureIsRoundedAndConvertedOnlyForFahrenheit() {
        // With no unit saved, 20.6 is rounded to 21 and not converted.
        assertEquals("21°", MiscHelpers.formatTemperature(20.6));
        store.preferences.edit().putString("TEMPERATURE_UNIT", "F").commit();
        // 20.0 °C becomes 20 × 9/5 + 32 = 68 °F.
        assertEquals("68°", MiscHelpers.formatTemperature(20.0));
    }

    @Test
    public void distanceIsTruncatedInTheChosenUnit() {
        // 1999 m shows as 1 km: the kilometre value is cut, not rounded to 2.
        assertEquals("1 km", MiscHelpers.formatDistance(1999));
        store.preferences.edit().putString("DISTANCE_UNIT", "miles").commit();
        // 2000 m is about 1.24 miles, shown as 1.
        assertEquals("1 mi", MiscHelpers.formatDistance(2000));
        store.preferences.edit().putString("DISTANCE_UNIT", "m").commit();
        // 1999.9 shows as 1999, so metres are truncated too.
        assertEquals("1999 m", MiscHelpers.formatDistance(1999.9));
    }
}
