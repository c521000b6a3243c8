package route

/** A precondition whose failure opens the route's fallback. */
interface RouteFallback
