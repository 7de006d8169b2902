/*
 * Maps a two-reading air pollution response to current-type entities and checks the PM2.5-based
 * index, the handling of a negative reading and the copied timestamp.
 */
package app.weather.core

import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.network.model.AirPollution
import com.elrino.weatherapero.network.model.AirPollutionResponse
import com.elrino.weatherapero.network.model.Coord
import org.junit.Assert.assertEquals
import org.junit.Test

class AirPollutionEntityMapperTest {
    /**
     * Builds a reading at a fixed time with every pollutant at zero except PM2.5.
     */
    private fun reading(pm25: Double) =
        AirPollution(1_700_000_000L, AirPollution.Main(1), AirPollution.Components(0.0, 0.0, 0.0, 0.0, 0.0, pm25, 0.0, 0.0))

    @Test
    fun aqiIsInterpolatedFromPm25AndNegativeReadingsCountAsZero() {
        val rows = AirPollutionEntityMapper().toEntities(
            AirPollutionResponse(Coord(2.35, 48.85), listOf(reading(24.0), reading(-3.0))),
            AirPollutionEntity.Type.CURRENT
        )

        // 24.0 lies 12/23.5 into [12, 35.5], which maps onto AQI [50, 100].
        assertEquals(76, rows[0].airQualityIndex)
        // The negative reading is treated as zero, which gives index 0.
        assertEquals(0, rows[1].airQualityIndex)
        // The stored concentration keeps the raw -3.0; only the index calculation treats it as
        // zero.
        assertEquals(-3.0, rows[1].pm2_5Concentration, 0.0)
        // The response time reaches the entity unchanged, in epoch seconds.
        assertEquals(1_700_000_000L, rows[0].date.epochSeconds)
    }
}
