package routing

/** The route needs a signed-in member. */
class RouteMiddleware : DefaultRouteEntry()
