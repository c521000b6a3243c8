package route

import com.norsavio.core.platform.RouteActivity

/** What runs once a precondition is met: the route is pushed. */
class RedirectEntry {
    var callback: Runnable? = null

    class Callback(private val activity: RouteActivity, val route: routing.FragmentRoute<*>) : Runnable {
        override fun run() = activity.pushRoute(route)
    }
}
