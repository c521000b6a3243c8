package cache

import com.dratelix.data.model.NearestStationResponse

/** The stations last found nearest to the user, kept for the screens that show them again. */
object StationCache {
    @JvmStatic
    var nearestStations: ArrayList<NearestStationResponse>? = null
}
