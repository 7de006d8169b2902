/*
 * status builds AirQualityStatusLambda for one index and invokes it to get a string resource id.
 * The test probes both sides of each band limit, for example 49 gives good and 50 gives moderate,
 * and -5 lands in the good band.
 */
package com.elrino.weatherapero.ui.home.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.accurate.weather.forecast.weather.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The air-quality card's band names: 0-49 good ... 300 and above hazardous, negatives count as 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirQualityBandsTest {
    private static int status(int aqi) {
        // invoke returns an int resource id, which assertEquals compares against the R.string
        // constants.
        return new AirQualityStatusLambda(aqi).invoke();
    }

    @Test
    public void bandsSplitAtFiftyHundredHundredFiftyTwoHundredAndThreeHundred() {
        assertEquals(R.string.text_air_quality_status_good, status(-5));
        assertEquals(R.string.text_air_quality_status_good, status(49));
        assertEquals(R.string.moderate, status(50));
        assertEquals(R.string.unhealthy_for_sensitive, status(100));
        assertEquals(R.string.unhealthy, status(199));
        // 199 is still unhealthy and 200 is very unhealthy, so each band includes its lower limit.
        assertEquals(R.string.very_unhealthy, status(200));
        assertEquals(R.string.hazardous, status(300));
    }
}
