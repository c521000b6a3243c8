package routing

/** The drive-thru landing's precondition: a signed-in member; otherwise the login screen opens first. */
class LandingRouteEntry : DefaultRouteEntry()
