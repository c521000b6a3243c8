package app.routing

/** The route precondition under the name some screens use. */
abstract class RouteEntry : routing.RouteEntry()
