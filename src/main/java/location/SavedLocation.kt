package location

/**
 * The stored preferred (or device) location. Callers read it as lat/lon and as latitude/longitude.
 */
data class SavedLocation(
    val timeEpoch: Long,
    val longitude: Double,
    val latitude: Double,
    val accuracy: Float,
    val cityName: String?,
    val countryName: String?
) {
    val lat: Double get() = latitude
    val lon: Double get() = longitude
}
