package location

import app.geo.LocationType

/** Where the stations screens centre when the user's location is not known: the map's default centre. */
object LocationDefaults {
    private const val DEFAULT_LATITUDE = 39.9208
    private const val DEFAULT_LONGITUDE = 32.8541

    @JvmStatic
    fun defaultCoordinate(type: LocationType): Double = when (type) {
        LocationType.Latitude -> DEFAULT_LATITUDE
        LocationType.Longitude -> DEFAULT_LONGITUDE
    }
}
