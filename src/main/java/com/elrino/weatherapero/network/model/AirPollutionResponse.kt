/*
 * Response body that pairs the queried coordinate with its AirPollution entries.
 */
package com.elrino.weatherapero.network.model

data class AirPollutionResponse(
    val coord: Coord,
    val list: List<AirPollution>,
) {
    companion object
}
