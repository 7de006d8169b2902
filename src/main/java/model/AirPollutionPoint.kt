package model

import kotlinx.datetime.Instant

/** One timed reading (the UV index) for the graphs. */
data class AirPollutionPoint(val date: Instant, val value: Float)
