package matcher

import android.net.Uri
import android.os.Bundle

/**
 * The app's routes by path. An address with the app's own scheme (`opet://galnoLix`) or with the
 * app's web host turns into a path (`/galnoLix`), and the mapper finds the route whose path
 * pattern matches it, reading the `<name>` parts into a bundle.
 */
class ContentRepository(items: List<ContentItem>) {

    val scheme: String = "opet"

    /** The web host whose addresses the app opens itself; none is set. */
    val authority: String? = null

    val mapper = Mapper(items)

    /** `opet://galnoLix/12` and `https://host/galnoLix/12` both give `/galnoLix/12`. */
    fun toPath(uri: Uri): String {
        val segments = ArrayList<String>()
        if (uri.scheme == scheme) {
            uri.host?.takeIf { it.isNotEmpty() }?.let { segments.add(it) }
        }
        segments.addAll(uri.encodedPath.orEmpty().split('/').filter { it.isNotEmpty() })
        return "/" + segments.joinToString("/")
    }

    class Mapper(private val items: List<ContentItem>) {
        private var callback: ((ContentItem, Bundle) -> Unit)? = null

        /** The one receiver of the next match; a later register replaces it. */
        fun register(callback: (ContentItem, Bundle) -> Unit) {
            this.callback = callback
        }

        /** Finds the first route with a matching path and hands it on; returns false when none matches. */
        fun map(path: String): Boolean {
            val parts = path.trim('/').split('/').filter { it.isNotEmpty() }
            for (item in items) {
                for (pattern in item.matchPaths()) {
                    val params = match(pattern, parts) ?: continue
                    callback?.invoke(item, params)
                    return true
                }
            }
            return false
        }

        private fun match(pattern: String, parts: List<String>): Bundle? {
            val patternParts = pattern.trim('/').split('/').filter { it.isNotEmpty() }
            if (patternParts.size != parts.size) return null
            val params = Bundle()
            for (i in parts.indices) {
                val expected = patternParts[i]
                if (expected.startsWith("<") && expected.endsWith(">")) {
                    params.putString(expected.substring(1, expected.length - 1), Uri.decode(parts[i]))
                } else if (expected != parts[i]) {
                    return null
                }
            }
            return params
        }
    }
}
