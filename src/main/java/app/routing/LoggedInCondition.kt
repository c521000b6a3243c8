package app.routing

/** A precondition met by signing in; the route opens afterwards. */
interface LoggedInCondition
