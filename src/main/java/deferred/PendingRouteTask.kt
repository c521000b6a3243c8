package deferred

import android.os.Bundle
import app.core.FableAddAction
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity
import routing.FragmentRoute

/**
 * Pushes a route on the screen in front once it runs (posted after the back stack was emptied).
 * The mask tells which of bundle and type were left to their defaults (2: bundle, 4: type).
 */
class PendingRouteTask(
    private val route: FragmentRoute<*>,
    private val bundle: Bundle?,
    private val type: FableAddAction?,
    private val mask: Int
) : Runnable {
    override fun run() {
        val activity = OpetApplication.currentActivity as? RouteActivity ?: return
        val bundle = if (mask and 2 != 0) null else bundle
        val type = if (mask and 4 != 0 || type == null) FableAddAction.REPLACE else type
        activity.pushRoute(route, bundle, type)
    }
}
