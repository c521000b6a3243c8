package app.storage

import app.geo.LocationType

/** The stored coordinate of the given kind (CoordinateStore). */
fun readDouble(type: LocationType): Double = CoordinateStore.getCoordinate(type)
