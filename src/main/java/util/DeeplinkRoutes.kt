package util

import com.norsavio.R

/** The app addresses that open one of the main screen's tabs rather than a screen of their own. */
object DeeplinkRoutes {
    val tabs: Map<String, Int> = mapOf(
        "opet://dashboard" to R.id.nav_dashboard,
        "opet://assistant" to R.id.nav_assistant,
        "opet://stations" to R.id.nav_stations,
        "opet://menu" to R.id.nav_menu
    )
}
