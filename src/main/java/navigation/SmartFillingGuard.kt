package navigation

/** Plate and fuel type are the member's: the screen needs a signed-in member, else the login opens first. */
class SmartFillingGuard : RouteEntry() {
    override fun isSatisfied(): Boolean = isMember()

    override fun getRunner() = signInRunner()
}
