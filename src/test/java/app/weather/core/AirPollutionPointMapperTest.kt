/*
 * A UV index tuple becomes an air pollution point only when both its epoch seconds and its value
 * are present; the double value is stored as a float.
 */
package app.weather.core

import app.uvindex.UvIndexTuple
import kotlinx.datetime.Instant
import model.AirPollutionPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AirPollutionPointMapperTest {
    @Test
    fun aRowBecomesAPointOnlyWithBothTimeAndValue() {
        assertEquals(
            AirPollutionPoint(Instant.fromEpochSeconds(1_700_000_000), 3.5f),
            AirPollutionPointMapper.toAirPollutionPoint(UvIndexTuple(1_700_000_000, 3.5))
        )
        // A missing time gives null.
        assertNull(AirPollutionPointMapper.toAirPollutionPoint(UvIndexTuple(null, 1.0)))
        // A missing value gives null as well.
        assertNull(AirPollutionPointMapper.toAirPollutionPoint(UvIndexTuple(1_700_003_600, null)))
    }
}
