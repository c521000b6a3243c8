package matcher

/** An address that no route of the app serves; it is opened outside the app. */
class ExternalRoute(val url: String)
