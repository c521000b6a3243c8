package app.routing

/** Tries to meet a route's precondition; true when it started doing so. */
fun interface ConditionRunner {
    fun run(): Boolean
}
