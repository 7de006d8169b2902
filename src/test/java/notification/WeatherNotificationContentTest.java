/*
 * Builds the ongoing notification's content through BarcodeWriter.buildWeatherNotification from a
 * one-item current-weather record, then reads back its warning, temperature text and forecast
 * shortcuts. Robolectric gives each test fresh preferences, so the switch and unit a test writes
 * with commit() hold only for that test.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import driver.AppClassesTestRunner;
import java.util.Collections;
import kotlin.jvm.internal.BarcodeWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The ongoing notification's content (BarcodeWriter.buildWeatherNotification): warning priority, switches, unit. */
@RunWith(AppClassesTestRunner.class)
@Config(application = Application.class)
public class WeatherNotificationContentTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Only the temperature (passed to both temp slots), the uvi value and the weather item's
     * condition id vary between calls. The other constructor values are fixed and shared by both
     * tests.
     */
    private static CurrentAndWeatherItem current(double temp, double uvi, int conditionId) {
        CurrentEntity entity = new CurrentEntity(1, null, 0, 0, 0, temp, temp, 1013, 50, 10.0, uvi, 0, 10000, 3.0, 4.0, 90, null, null);
        WeatherItemEntity item = new WeatherItemEntity(1, 1, null, null, null, "01d", "clear sky", "Clear", conditionId);
        return new CurrentAndWeatherItem(entity, Collections.singletonList(item));
    }

    @Test
    public void hazardousAirOutranksVeryHighUvUntilItsSwitchIsOff() {
        Content content = BarcodeWriter.buildWeatherNotification(context, current(20.0, 9.0, 800), "Paris", 350);
        assertTrue(content.isWarning());
        assertEquals(context.getString(R.string.hazardous_air_quality), content.getWarning());

        // commit() writes synchronously, so the rebuild below already sees the air warning
        // switched off. It then falls through to the very-high-UV warning for uvi 9.0.
        context.getSharedPreferences("pref_weather", 0).edit().putBoolean("KEY_AIR_WARNING_NOTIFY_PRO", false).commit();
        content = BarcodeWriter.buildWeatherNotification(context, current(20.0, 9.0, 800), "Paris", 350);
        assertEquals(context.getString(R.string.very_high_uv_levels), content.getWarning());
    }

    @Test
    public void calmWeatherShowsShortcutsAndImperialTemperature() {
        context.getSharedPreferences("data", 0).edit().putString("unit", "imperial").commit();
        Content content = BarcodeWriter.buildWeatherNotification(context, current(21.4, 1.0, 800), "Paris", 20);
        assertFalse(content.isWarning());
        // With the unit set to imperial, 21.4 becomes 21.4 × 9/5 + 32 = 70.52, which is shown
        // rounded as 71°.
        assertEquals("71°", content.getTemperature());
        assertEquals(4, content.getForecasts().length);
        assertEquals(R.drawable.ic_sun_notify, content.getForecasts()[3].getIconRes());
    }
}
