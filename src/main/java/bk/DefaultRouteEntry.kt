package bk

import app.routing.LoggedInCondition
import app.routing.LoggedOutCondition
import route.RouteFallback
import route.RouteRedirect

/** The route needs a signed-in member; otherwise the login screen opens first. */
class DefaultRouteEntry : RouteEntry(), LoggedInCondition, LoggedOutCondition, RouteRedirect, RouteFallback {
    override fun isSatisfied(): Boolean = isMember()

    override fun getRunner() = signInRunner()
}
