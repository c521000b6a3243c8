package app.routing

/** A precondition that the user may leave unmet; the route's fallback opens then. */
interface LoggedOutCondition
