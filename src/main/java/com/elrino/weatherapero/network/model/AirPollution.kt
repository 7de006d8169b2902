/*
 * Moshi model for one air pollution entry: a Unix timestamp, an air quality index and pollutant
 * concentrations. Json annotations map the short API keys onto descriptive property names.
 */
package com.elrino.weatherapero.network.model

import com.squareup.moshi.Json

data class AirPollution(
    @Json(name = "dt") val datetimeUnix: Long,
    val main: Main,
    val components: Components,
) {
    /**
     * Kept as its own class because the JSON nests aqi inside a main object.
     */
    data class Main(
        @Json(name = "aqi")
        val airQualityIndex: Int,
    )

    /**
     * Each pollutant is a non-nullable Double keyed by its short chemical name in the JSON.
     */
    data class Components(
        @Json(name = "co")
        val coConcentration: Double,
        @Json(name = "no")
        val noConcentration: Double,
        @Json(name = "no2")
        val no2Concentration: Double,
        @Json(name = "o3")
        val ozoneConcentration: Double,
        @Json(name = "so2")
        val so2Concentration: Double,
        @Json(name = "pm2_5")
        val pm2_5Concentration: Double,
        @Json(name = "pm10")
        val pm10Concentration: Double,
        @Json(name = "nh3")
        val nh3Concentration: Double,
    )
}
