package bk

/** The route precondition under the name some screens use. */
abstract class RouteEntry : routing.RouteEntry()
