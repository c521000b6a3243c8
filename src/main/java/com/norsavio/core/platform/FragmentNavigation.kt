/*
 * Extension and top-level functions that hand each call to the static helpers in
 * FragmentNavigationKt, with the screen as the first argument. The transition defaults to REPLACE
 * and the mask to 0 unless the caller passes them, and a NavigationType is turned into its
 * transition first. Only navigateWithTransition does work of its own: it picks the transition and
 * branches on the kind of target.
 */
@file:JvmName("FragmentNavigationExtensions")

package com.norsavio.core.platform

import android.net.Uri
import androidx.fragment.app.Fragment
import app.core.FableAddAction
import com.norsavio.core.view.OpetBottomAppBar
import navigation.NavigationType
import routing.FragmentRoute

// The navigation helpers of FragmentNavigationKt as the screens call them: on the screen, with a
// route (its preconditions first) or a fragment, in the names the screens use.

fun BaseFragment.navigateTo(route: FragmentRoute<*>, type: FableAddAction = FableAddAction.REPLACE) =
    FragmentNavigationKt.navigateToRoute(this, route, type, 0)

/**
 * A Fragment argument goes to FragmentNavigationKt.navigate, while the route form above goes to
 * navigateToRoute; both pass mask 0.
 */
fun BaseFragment.navigateTo(fragment: Fragment, type: FableAddAction = FableAddAction.REPLACE) =
    FragmentNavigationKt.navigate(this, fragment, type, 0)

fun BaseFragment.navigate(target: Any, type: FableAddAction = FableAddAction.REPLACE) =
    FragmentNavigationKt.navigate(this, target, type, 0)

/**
 * Turns the NavigationType into its FableAddAction through transition, then calls the form above,
 * so the mask is 0.
 */
fun BaseFragment.navigate(target: Any, type: NavigationType) = navigate(target, type.transition)

/**
 * Calls FragmentNavigationKt.navigate, not navigateToRoute. Unlike navigate and navigateNext, it
 * passes the caller's mask on.
 */
fun BaseFragment.navigateToRoute(target: Any, type: FableAddAction = FableAddAction.REPLACE, mask: Int = 0) =
    FragmentNavigationKt.navigate(this, target, type, mask)

fun BaseFragment.navigateNext(target: Any, type: FableAddAction = FableAddAction.REPLACE) =
    FragmentNavigationKt.navigate(this, target, type, 0)

/** Presents a route over the screen, or a fragment in place of it. */
fun BaseFragment.navigateWithTransition(target: Any, type: FableAddAction = FableAddAction.REPLACE, mask: Int = 0) {
    // A mask with the 4 bit set forces REPLACE whatever type is given: mask 5 gives REPLACE, mask
    // 2 keeps type. The mask has no effect beyond this, since the route branch passes 0.
    val transition = if (mask and 4 != 0) FableAddAction.REPLACE else type
    // Nothing happens for a target that is neither a route nor a fragment, or for a fragment when
    // the activity is not a RouteActivity.
    when (target) {
        is FragmentRoute<*> -> FragmentNavigationKt.navigateWithTransition(this, target, transition, 0)
        is Fragment -> (requireActivity() as? RouteActivity)?.presentFragment(target, transition)
    }
}

fun BaseFragment.navigateWithTransition(target: Any, addAction: FableAddAction) =
    navigateWithTransition(target, addAction, 0)

/** The same, called with the screen first. */
fun navigateWithTransition(fragment: BaseFragment, target: Any, type: NavigationType = NavigationType.REPLACE) =
    fragment.navigateWithTransition(target, type.transition, 0)

fun BaseFragment.resetToRoute(route: FragmentRoute<*>) = FragmentNavigationKt.resetToRoute(this, route)

fun BaseFragment.selectBottomBarItem(tab: OpetBottomAppBar.Tab) = FragmentNavigationKt.selectBottomBarItem(this, tab)

fun BaseFragment.presentFragment(fragment: Fragment) = FragmentNavigationKt.presentFragment(this, fragment)

@JvmName("presentFragmentOn") // same JVM signature as the extension form above
fun presentFragment(baseFragment: BaseFragment, fragment: Fragment) = FragmentNavigationKt.presentFragment(baseFragment, fragment)

fun BaseFragment.replaceFragment(fragment: Fragment) = FragmentNavigationKt.replaceFragment(this, fragment)

@JvmName("replaceFragmentOn") // same JVM signature as the extension form above
fun replaceFragment(baseFragment: BaseFragment, fragment: Fragment) = FragmentNavigationKt.replaceFragment(baseFragment, fragment)

fun BaseFragment.openUri(uri: Uri, type: FableAddAction = FableAddAction.REPLACE) =
    FragmentNavigationKt.openUri(this, uri, type, 0)

fun BaseFragment.openProfileScreen() = FragmentNavigationKt.openProfileScreen(this, null, 15)

/**
 * validateFields, validateForm, validateInputs, isAvailable and isFormValid all return the one
 * result of FragmentNavigationKt.validateFields for this screen.
 */
fun BaseFragment.validateFields(): Boolean = FragmentNavigationKt.validateFields(this)

fun BaseFragment.validateForm(): Boolean = FragmentNavigationKt.validateFields(this)

fun BaseFragment.validateInputs(): Boolean = FragmentNavigationKt.validateFields(this)

fun BaseFragment.isAvailable(): Boolean = FragmentNavigationKt.validateFields(this)

fun BaseFragment.isFormValid(): Boolean = FragmentNavigationKt.validateFields(this)
