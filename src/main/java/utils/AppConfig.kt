package utils

/** The app's display settings: the stations screens show the distance to a station when set. */
class AppConfig(var showDistance: Boolean = true) {
    companion object {
        @JvmStatic
        var current = AppConfig()
    }
}
