package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import matcher.ContentItem

/**
 * A screen the app opens by route or by path. A route builds its fragment (with its args, and with
 * the bundle of a matched path added to the fragment's arguments), lists the paths it answers and
 * the preconditions (entries) met before it opens. The routes name these members in several ways;
 * each form is here, and the paths and entries of all forms count.
 */
abstract class FragmentRoute<A> : ContentItem() {

    open fun createFragment(): Fragment? = buildFragment()

    open fun buildFragment(): Fragment? = null

    open fun createFragment(bundle: Bundle?): Fragment? {
        val fragment = createFragment() ?: return null
        if (bundle != null && !bundle.isEmpty) {
            val arguments = fragment.arguments ?: Bundle()
            arguments.putAll(bundle)
            fragment.arguments = arguments
        }
        return fragment
    }

    /** Shown when a precondition stays unmet. */
    open fun getFallbackFragment(): Fragment? = null

    open fun getPaths(): List<String> = emptyList()

    open fun getRoutes(): List<String> = emptyList()

    open fun getRoutePaths(): List<String> = emptyList()

    open fun getPatterns(): List<String> = emptyList()

    override fun matchPaths(): List<String> = getPaths() + getRoutes() + getRoutePaths() + getPatterns()

    open fun getInterceptors(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getMiddlewares(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getRouteEntries(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getItems(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getEntries(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getGuards(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getRouteItems(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getProviders(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getDeepLinks(): List<@JvmWildcard RouteEntry> = emptyList()

    open fun getContentItems(): List<@JvmWildcard RouteEntry> = emptyList()

    /** Every precondition of the route, in order. */
    fun preconditions(): List<RouteEntry> =
        getInterceptors() + getMiddlewares() + getRouteEntries() + getItems() + getEntries() + getGuards() +
            getRouteItems() + getProviders() + getDeepLinks() + getContentItems()

    open fun isEnabled(): Boolean = true

    open fun getEnabled(): Boolean = true

    open fun requiresAuth(): Boolean = false

    open fun isAuthRequired(): Boolean = false

    open fun requiresLogin(): Boolean = false

    open fun isPublic(): Boolean = false

    open fun isRestricted(): Boolean = false

    open fun isSingleInstance(): Boolean = false

    open fun isSingleTop(): Boolean = false

    open fun isCacheable(): Boolean = false

    open fun isTopLevel(): Boolean = false

    open fun isKeepAlive(): Boolean = false

    open fun isDismissible(): Boolean = false

    open fun shouldReplace(): Boolean = false

    open fun getResetFragment(): Boolean = false

    open fun isBottomBarVisible(): Boolean = true

    /**
     * Opens the route when each precondition is met (callback), or hands the first unmet one to
     * preCondition.
     */
    fun navigate(callback: (ContentItem) -> Any?, preCondition: (ContentItem, RouteEntry) -> Any?) {
        val unmet = preconditions().firstOrNull { !it.isSatisfied() }
        if (unmet == null) {
            callback(this)
        } else {
            preCondition(this, unmet)
        }
    }
}
