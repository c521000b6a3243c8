package matcher

import android.os.Bundle

/**
 * Receives the route a path matched: its path parts join the bundle given with the address, and
 * the route goes on to be opened.
 */
class ContentCallback(
    private val repository: ContentRepository,
    private val bundle: Bundle?,
    private val onRouteAvailable: (ContentItem, Bundle?) -> Unit
) : (ContentItem, Bundle) -> Unit {

    override fun invoke(item: ContentItem, params: Bundle) {
        val arguments = Bundle()
        bundle?.let { arguments.putAll(it) }
        arguments.putAll(params)
        onRouteAvailable(item, if (arguments.isEmpty) bundle else arguments)
    }
}
