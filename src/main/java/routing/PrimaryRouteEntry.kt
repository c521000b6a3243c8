package routing

/** A payment route's first precondition: a signed-in member; otherwise the login screen opens first. */
class PrimaryRouteEntry : DefaultRouteEntry()
