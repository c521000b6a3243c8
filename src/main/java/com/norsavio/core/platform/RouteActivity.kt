/*
 * Base activity that turns routes and URIs into fragment transactions. navigateToUri checks
 * whether a URI belongs to the content repository: if it does, it maps the URI's path so that
 * matched FragmentRoutes reach pushRoute, and otherwise it opens the URI externally. The route
 * methods call the route's navigate with a replace, push or present callback and handle failed
 * preconditions. The push and present callbacks end in commitFragment, which builds an animated
 * add or replace transaction and posts its commit to the main looper. contentRepository must be
 * assigned before navigateToUri is called.
 */
package com.norsavio.core.platform

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import app.GlobalApplication
import backstack.BackStack
import com.norsavio.R
import com.norsavio.features.MainActivity
import app.localization.AppLocalization
import matcher.ContentCallback
import matcher.ContentItem
import matcher.ContentRepository
import matcher.ExternalRoute
import app.core.FableAddAction
import navigation.NavigationType
import app.core.PreConditionHandler
import app.core.ReplaceFragmentAction as ReplaceRouteCallback
import parsing.UriParser
import route.FallbackEntry
import routing.FragmentRoute
import route.RedirectEntry
import route.RouteFallback
import route.RouteRedirect
import runnable.CommitRunnable

abstract class RouteActivity(contentId: Int = 0) : BaseActivity(contentId) {

    // Backstack
    val primaryBackstack: BackStack by lazy { BackStack() }
    /**
     * Each back stack is built lazily on first access, and the two are independent instances.
     */
    val secondaryBackstack: BackStack by lazy { BackStack() }

    // ContentMatcher
    lateinit var contentRepository: ContentRepository

    /**
     * Starts true and is set by onPause and onResume.
     */
    override var resumed = true

    // region Navigator

    open fun presentFragment(fragment: Fragment?, type: FableAddAction = FableAddAction.REPLACE) {
        commitFragment(fragment, NavigationType.PRESENT, type)
    }

    /** Shows the fragment in ModalActivity; only the main screen opens modals. */
    open fun showModal(fragment: Fragment, type: FableAddAction) = Unit

    open fun pushFragment(fragment: Fragment?, type: FableAddAction = FableAddAction.REPLACE) {
        commitFragment(fragment, NavigationType.PUSH, type)
    }

    /**
     * A null fragment does nothing. The tag is the fragment's simple class name, so two fragments
     * of the same class get the same tag.
     */
    fun commitFragment(fragment: Fragment?, navigationType: NavigationType, type: FableAddAction) {
        fragment?.let {
            val tag = it.javaClass.simpleName
            val transaction = supportFragmentManager.beginTransaction()
            when (navigationType) {
                // Present slides up on enter and down on pop exit, with no animation for exit or
                // pop enter. Push uses horizontal slides for all four.
                NavigationType.PRESENT -> transaction.setCustomAnimations(R.anim.push_up_in, 0, 0, R.anim.push_down_out)
                NavigationType.PUSH -> transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                else -> Unit
            }
            when (type) {
                FableAddAction.ADD -> transaction.add(containerId, it, tag)
                FableAddAction.REPLACE -> transaction.replace(containerId, it, tag)
                // Hands the fragment to showModal and returns before the posting step, so this
                // transaction is not committed here. The base showModal does nothing.
                FableAddAction.MAIN_TO_MODAL_CLEAR_TOP -> return showModal(it, type)
            }
            // No commit is posted once the fragment manager is destroyed. Otherwise the commit
            // runs later from the main looper, not within this call.
            if (!supportFragmentManager.isDestroyed) {
                Handler(mainLooper).post(CommitRunnable(transaction, tag))
            }
        }
    }

    // endregion

    // region Routes

    fun replaceRoute(route: FragmentRoute<*>, bundle: Bundle? = null) {
        // Unlike pushRoute and presentRoute, failed preconditions here go to PreConditionHandler
        // rather than to an inline handler.
        route.navigate(
            callback = ReplaceRouteCallback(route, bundle, this),
            preCondition = PreConditionHandler(this, route)
        )
    }

    fun pushRoute(route: FragmentRoute<*>, bundle: Bundle? = null, type: FableAddAction = FableAddAction.REPLACE) {
        // On a failed precondition, redirect and fallback entries bound to this activity and route
        // are attached, and whatever resolve returns is run. The two checks are independent, so a
        // failure of both kinds gets both entries.
        route.navigate(
            callback = PushRouteCallback(route, bundle, this, type),
            preCondition = { _, failedPreCondition ->
                if (failedPreCondition is RouteRedirect) {
                    val redirectEntry = RedirectEntry()
                    redirectEntry.callback = RedirectEntry.Callback(this, route)
                    failedPreCondition.attach(redirectEntry)
                }
                if (failedPreCondition is RouteFallback) {
                    val fallbackEntry = FallbackEntry()
                    fallbackEntry.callback = FallbackEntry.Callback(this, route)
                    failedPreCondition.attach(fallbackEntry)
                }
                failedPreCondition.resolve()?.run()
            }
        )
    }

    /**
     * Handles failed preconditions the same way as pushRoute, but bundle and type have no defaults
     * here.
     */
    fun presentRoute(route: FragmentRoute<*>, bundle: Bundle?, type: FableAddAction) {
        route.navigate(
            callback = PresentRouteCallback(route, bundle, this, type),
            preCondition = { _, failedPreCondition ->
                if (failedPreCondition is RouteRedirect) {
                    val redirectEntry = RedirectEntry()
                    redirectEntry.callback = RedirectEntry.Callback(this, route)
                    failedPreCondition.attach(redirectEntry)
                }
                if (failedPreCondition is RouteFallback) {
                    val fallbackEntry = FallbackEntry()
                    fallbackEntry.callback = FallbackEntry.Callback(this, route)
                    failedPreCondition.attach(fallbackEntry)
                }
                failedPreCondition.resolve()?.run()
            }
        )
    }

    // endregion

    // region Uri Handling

    fun navigateToUri(uri: Uri, bundle: Bundle?, type: FableAddAction = FableAddAction.REPLACE) {
        // Only FragmentRoute matches are pushed, using the bundle the mapper supplies and the
        // caller's add action. Other content items are ignored.
        val onRouteAvailable: (ContentItem, Bundle?) -> Unit = { route, routeBundle ->
            if (route is FragmentRoute<*>) {
                pushRoute(route, routeBundle, type)
            }
        }
        val onExternalAvailable: (ExternalRoute) -> Unit = {
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            startActivity(fallbackIntent)
        }

        val matcher = contentRepository
        // URIs with the repository's own scheme are mapped by path without any host check.
        if (uri.scheme == matcher.scheme) {
            val path = matcher.toPath(uri)
            matcher.run {
                // The callback is registered before map(path) so that the mapped result can be
                // delivered through it.
                mapper.register(ContentCallback(matcher, bundle, onRouteAvailable))
                mapper.map(path)
            }
        } else {
            val authority = matcher.authority
            // Only the configured authority itself or a subdomain of it qualifies. A null
            // authority on either side makes the URI external.
            val authorityValid = (authority?.let { uri.host?.let { a -> a.equals(it, true) || a.endsWith(".$it", true) } } ?: false)
            // For authority example.com, the hosts example.com, EXAMPLE.COM and m.example.com
            // pass. badexample.com fails because the suffix check needs the leading dot.
            if (authorityValid) {
                val path = matcher.toPath(uri)
                matcher.run {
                    mapper.register(ContentCallback(matcher, bundle, onRouteAvailable))
                    mapper.map(path)
                }
            } else {
                // The URI is reparsed from its string. A URI with no scheme gains http, and one
                // that already has a scheme keeps it.
                val urlStr = uri.toString()
                val originalUri = UriParser.parse(urlStr)
                val newUri = originalUri.buildUpon().run {
                    if (originalUri.scheme.isNullOrEmpty()) {
                        scheme("http")
                    }
                    build()
                }
                onExternalAvailable.invoke(ExternalRoute(newUri.toString()))
            }
        }
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shakeToShareEnabled: Boolean = GlobalApplication.SHAKE_TO_SHARE_ENABLED
        // Applies the app locale to the base context after the superclass has been created.
        AppLocalization.companion.applyLocale(baseContext)
    }

    /**
     * Final, so subclasses cannot override it. Only when this is MainActivity does it cancel the
     * notification with that fixed id, and this happens before the superclass teardown.
     */
    final override fun onDestroy() {
        if (this is MainActivity) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1234)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Marks the activity as no longer resumed after the superclass pause.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // Marks the activity as resumed again after the superclass resume.
        resumed = true
    }

    // endregion
}
