package app.routing

import com.norsavio.core.platform.RouteActivity

/** What runs once the user has signed in: the route is opened again. */
class LoggedInCallback {
    @JvmField
    var action: Runnable? = null

    class Action(private val activity: RouteActivity, private val route: routing.FragmentRoute<*>) : Runnable {
        override fun run() = activity.replaceRoute(route)
    }
}
