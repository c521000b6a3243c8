package route

import app.core.FableAddAction
import com.norsavio.core.platform.RouteActivity

/** What runs when a precondition stays unmet: the route's fallback screen, when it has one. */
class FallbackEntry {
    var callback: Runnable? = null

    class Callback(private val activity: RouteActivity, private val route: routing.FragmentRoute<*>) : Runnable {
        override fun run() {
            route.getFallbackFragment()?.let { activity.pushFragment(it, FableAddAction.REPLACE) }
        }
    }
}
