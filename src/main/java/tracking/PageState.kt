package tracking

/** The screen the user is on now, by its class name. */
object PageState {
    var currentView: String? = null
}
