package app.routing

import app.core.FableAddAction
import com.norsavio.core.platform.RouteActivity

/** What runs when the user stays signed out: the route's fallback screen, when it has one. */
class LoggedOutCallback {
    @JvmField
    var action: Runnable? = null

    class Action(private val activity: RouteActivity, private val route: routing.FragmentRoute<*>) : Runnable {
        override fun run() {
            route.getFallbackFragment()?.let { activity.presentFragment(it, FableAddAction.REPLACE) }
        }
    }
}
