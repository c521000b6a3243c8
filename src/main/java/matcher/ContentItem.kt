package matcher

/**
 * Something the app can open by a path: a route. Each path may hold `<name>` parts, which a match
 * hands on in the bundle under that name.
 */
abstract class ContentItem {
    abstract fun matchPaths(): List<String>
}
