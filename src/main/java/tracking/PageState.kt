package tracking

/** The screen the user is on now, by its class name. */
object PageState {
    var currentView: String? = null

    /** Whether the splash screen is resumed (SplashFragment.resumed), read where alerts wait for it. */
    var splashResumed = false
}
