package model

import kotlinx.datetime.Instant

/**
 * One UV reading: the instant of the row and its UV index.
 */
data class AirPollutionPoint(val dateTime: Instant, val uvIndex: Float)
