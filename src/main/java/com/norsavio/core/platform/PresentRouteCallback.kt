/*
 * Callback that, when invoked, builds the route's fragment from the captured bundle and presents
 * it on the activity with the captured add action.
 */
package com.norsavio.core.platform

import android.os.Bundle
import matcher.ContentItem
import app.core.FableAddAction
import routing.FragmentRoute

internal class PresentRouteCallback(
    private val route: FragmentRoute<*>,
    private val bundle: Bundle?,
    private val activity: RouteActivity,
    private val type: FableAddAction
) : Function1<ContentItem, Unit?> {

        override operator fun invoke(item: ContentItem): Unit? {

            val fragment = route.createFragment(bundle)
            // A null fragment skips presenting and returns null.
            return fragment?.let {
                activity.presentFragment(it, type)
            }
        }
    }
