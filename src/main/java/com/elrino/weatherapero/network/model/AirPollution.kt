package com.elrino.weatherapero.network.model

import ic.j_2

data class AirPollution(
    @j_2(name = "dt") val datetimeUnix: Long,
    val main: Main,
    val components: Components,
) {
    /**
     * Only the index lives here, as an Int; concentrations are kept in Components.
     */
    data class Main(
        @j_2(name = "aqi")
        val airQualityIndex: Int,
    )

    /**
     * All eight concentrations are non-nullable Doubles without defaults, so every instance
     * carries each one.
     */
    data class Components(
        @j_2(name = "co")
        val coConcentration: Double,
        @j_2(name = "no")
        val noConcentration: Double,
        @j_2(name = "no2")
        val no2Concentration: Double,
        @j_2(name = "o3")
        val ozoneConcentration: Double,
        @j_2(name = "so2")
        val so2Concentration: Double,
        @j_2(name = "pm2_5")
        val pm2_5Concentration: Double,
        @j_2(name = "pm10")
        val pm10Concentration: Double,
        @j_2(name = "nh3")
        val nh3Concentration: Double,
    )
}
