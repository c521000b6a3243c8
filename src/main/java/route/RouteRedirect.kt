package route

/** A precondition after which the navigation goes on to the route. */
interface RouteRedirect
