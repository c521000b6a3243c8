/*
 * Static navigation helpers take the calling BaseFragment as receiver, fetch its host with
 * requireActivity and act only when that host is a RouteActivity, or a MainActivity for the bottom
 * bar; on any other host the call does nothing. Helpers ending in an int take a mask where a set
 * bit marks an omitted argument, which then gets its default, and every defaulted transition is
 * REPLACE. Some helpers trim the back stack first, either popping named entries or emptying it and
 * posting the route 100 ms later. validateFields walks the fragment's views, runs every
 * Validatable and focuses the first invalid one.
 */
package com.norsavio.core.platform;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norsavio.core.view.OpetBottomAppBar;
import com.norsavio.features.MainActivity;
import com.norsavio.features.profile.presentation.UserProfileUpdateRoute;

import app.core.FableAddAction;
import navigation.NavigationType;
import common.ValidationCallback;

import deferred.PendingRouteTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import location.PermissionType;

import routing.FragmentRoute;


import validation.Validatable;

public final class FragmentNavigationKt {

    /**
     * Adds the fragment through commitFragment with the PRESENT navigation type and the ADD
     * transition; unlike the helpers below it takes no mask and has no defaults.
     */
    public static final void presentFragment(BaseFragment baseFragment, androidx.fragment.app.Fragment fragment) {
        FableAddAction fragmentTransitionType = FableAddAction.ADD;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            ((RouteActivity) requireActivity).commitFragment(fragment, NavigationType.PRESENT, fragmentTransitionType);
        }
    }

    /**
     * Goes through RouteActivity.presentFragment with REPLACE, so this helper and presentFragment
     * above reach the activity through different methods despite their names.
     */
    public static void replaceFragment(BaseFragment baseFragment, androidx.fragment.app.Fragment fragment) {
        FableAddAction fragmentTransitionType = FableAddAction.REPLACE;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            ((RouteActivity) requireActivity).presentFragment(fragment, fragmentTransitionType);
        }
    }

    /**
     * Pops once for each back-stack entry whose name matches one of the three listed names, then
     * presents the route with ADD and a null second argument.
     */
    public static void addRouteClearingSummaries(BaseFragment baseFragment, FragmentRoute fragmentRoute) {
        FableAddAction fragmentTransitionType = FableAddAction.ADD;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            RouteActivity routeActivity = (RouteActivity) requireActivity;
            androidx.fragment.app.FragmentManager supportFragmentManager = routeActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
            // The count is read once before the loop, and popBackStack only queues its pop, so the
            // entries being read do not shift while the loop runs.
            for (int i = 0; i < backStackEntryCount; i++) {
                if (Intrinsics.areEqual(supportFragmentManager.getBackStackEntryAt(i).getName(), "BrameVanPurchaseSummaryFragment") || Intrinsics.areEqual(supportFragmentManager.getBackStackEntryAt(i).getName(), "TaldeTecPaymentSummaryFragment") || Intrinsics.areEqual(supportFragmentManager.getBackStackEntryAt(i).getName(), "PaymentCardSelectFragment")) {
                    supportFragmentManager.popBackStack();
                }
            }
            routeActivity.presentRoute(fragmentRoute, null, fragmentTransitionType);
        }
    }

    /**
     * Fills in the omitted transition, then calls presentRoute with a null second argument.
     * Example: mask 4 turns whatever transition was passed into REPLACE, while mask 0 keeps the
     * caller's transition, which must then be non-null.
     */
    public static void navigateWithTransition$default(BaseFragment navigateWithTransition, FragmentRoute fragmentRoute, FableAddAction fableAddAction, int i) {
        if ((i & 4) != 0) {
            fableAddAction = FableAddAction.REPLACE;
        }
        Intrinsics.checkNotNullParameter(navigateWithTransition, "<this>");
        Intrinsics.checkNotNullParameter(fableAddAction, "fragmentTransitionType");
        androidx.fragment.app.FragmentActivity activity = navigateWithTransition.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        if (activity instanceof RouteActivity) {
            ((RouteActivity) activity).presentRoute(fragmentRoute, null, fableAddAction);
        }
    }

    /**
     * Empties the whole back stack, then pushes the route with REPLACE 100 ms later on the main
     * looper, on the screen in front.
     */
    public static void popAllAndNavigate(BaseFragment baseFragment, FragmentRoute fragmentRoute) {
        FableAddAction fragmentTransitionType = FableAddAction.REPLACE;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((RouteActivity) requireActivity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // popBackStackImmediate pops synchronously, so the count drops on each pass and the
            // loop stops at an empty stack; an already empty stack skips it.
            while (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStackImmediate();
            }
            // Because the route is posted, it is pushed after this call returns rather than
            // during it.
            new Handler(Looper.getMainLooper()).postDelayed(new PendingRouteTask(fragmentRoute, null, fragmentTransitionType, 2), 100L);
        }
    }

    /**
     * Uses the same mask rule as navigateWithTransition$default and forwards the Uri to
     * navigateToUri with a null second argument.
     */
    public static void openUri$default(BaseFragment baseFragment, Uri uri, FableAddAction fragmentTransitionType, int i) {
        if ((i & 4) != 0) {
            fragmentTransitionType = FableAddAction.REPLACE;
        }
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(fragmentTransitionType, "fragmentTransitionType");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            ((RouteActivity) requireActivity).navigateToUri(uri, null, fragmentTransitionType);
        }
    }

    /**
     * Same mask rule, but the route is also checked for null, and it is pushed with pushRoute
     * rather than presented with presentRoute.
     */
    public static void navigateToRoute$default(BaseFragment baseFragment, FragmentRoute route, FableAddAction fragmentTransitionType, int i) {
        if ((i & 4) != 0) {
            fragmentTransitionType = FableAddAction.REPLACE;
        }
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(fragmentTransitionType, "fragmentTransitionType");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            ((RouteActivity) requireActivity).pushRoute(route, null, fragmentTransitionType);
        }
    }

    /**
     * Same sequence as popAllAndNavigate.
     */
    public static void resetToRoute(BaseFragment baseFragment, FragmentRoute fragmentRoute) {
        FableAddAction fragmentTransitionType = FableAddAction.REPLACE;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((RouteActivity) requireActivity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            while (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStackImmediate();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new PendingRouteTask(fragmentRoute, null, fragmentTransitionType, 2), 100L);
        }
    }

    /**
     * Each mask bit fills one omitted argument: bit 2 gives REPLACE and a clear bit 2 leaves the
     * transition null, bit 4 gives a null permission type, and bit 8 gives a new
     * UserProfileUpdateRoute. Example: mask 14 (2+4+8) yields REPLACE and a route whose Args hold
     * a null permission type.
     */
    public static void openProfileScreen$default(BaseFragment baseFragment, PermissionType permissionType, int i) {
        FableAddAction fableAddAction;
        if ((i & 2) != 0) {
            fableAddAction = FableAddAction.REPLACE;
        } else {
            fableAddAction = null;
        }
        if ((i & 4) != 0) {
            permissionType = null;
        }
        UserProfileUpdateRoute route;
        if ((i & 8) != 0) {
            route = new UserProfileUpdateRoute();
            // Args are built after the bit-4 step, so they carry the permission type as already
            // defaulted.
            route.args = new UserProfileUpdateRoute.Args(permissionType);
        } else {
            route = null;
        }
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(fableAddAction, "fragmentTransitionType");
        Intrinsics.checkNotNullParameter(route, "route");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof RouteActivity) {
            RouteActivity routeActivity = (RouteActivity) requireActivity;
            androidx.fragment.app.FragmentManager supportFragmentManager = routeActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
            // Only the top entry is checked: when the last entry is named PermissionsFragment it
            // is popped before the push. With an empty stack the index is -1 and the name is never
            // read.
            if (backStackEntryCount - 1 >= 0 && Intrinsics.areEqual(supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName(), "PermissionsFragment")) {
                supportFragmentManager.popBackStack();
            }
            routeActivity.pushRoute(route, null, fableAddAction);
        }
    }

    /** navigateToRoute$default under the name the screens call it by. */
    public static void navigateToRoute(BaseFragment baseFragment, FragmentRoute route, FableAddAction fragmentTransitionType, int i) {
        navigateToRoute$default(baseFragment, route, fragmentTransitionType, i);
    }

    /** navigateWithTransition$default under the name the screens call it by. */
    public static void navigateWithTransition(BaseFragment baseFragment, FragmentRoute route, FableAddAction fragmentTransitionType, int i) {
        navigateWithTransition$default(baseFragment, route, fragmentTransitionType, i);
    }

    /** openUri$default under the name the screens call it by. */
    public static void openUri(BaseFragment baseFragment, Uri uri, FableAddAction fragmentTransitionType, int i) {
        openUri$default(baseFragment, uri, fragmentTransitionType, i);
    }

    /** openProfileScreen$default under the name the screens call it by. */
    public static void openProfileScreen(BaseFragment baseFragment, PermissionType permissionType, int i) {
        openProfileScreen$default(baseFragment, permissionType, i);
    }

    /**
     * Opens a route (its preconditions first) or a fragment over the current screen. Bit 4 of the
     * mask means the transition was omitted, and REPLACE is used in its place.
     */
    public static void navigate(BaseFragment baseFragment, Object target, FableAddAction fragmentTransitionType, int i) {
        // A null transition is treated like an omitted one, so callers that pass null get REPLACE
        // even without bit 4. For example, open passes null with mask 6, whose bit 4 is set
        // anyway.
        if ((i & 4) != 0 || fragmentTransitionType == null) {
            fragmentTransitionType = FableAddAction.REPLACE;
        }
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        if (requireActivity instanceof RouteActivity) {
            // Routes go to pushRoute with a null second argument and plain fragments go to
            // pushFragment; any other target type is ignored without error.
            if (target instanceof FragmentRoute) {
                ((RouteActivity) requireActivity).pushRoute((FragmentRoute) target, null, fragmentTransitionType);
            } else if (target instanceof androidx.fragment.app.Fragment) {
                ((RouteActivity) requireActivity).pushFragment((androidx.fragment.app.Fragment) target, fragmentTransitionType);
            }
        }
    }

    public static void navigate(BaseFragment baseFragment, Object target, NavigationType navigationType, int i) {
        // Takes the transition from the NavigationType and defers to the overload above, where a
        // null transition still becomes REPLACE.
        navigate(baseFragment, target, navigationType.getTransition(), i);
    }

    public static void navigate(BaseFragment baseFragment, Object target) {
        // Mask 6 includes bit 4, so the transition defaults to REPLACE.
        navigate(baseFragment, target, (FableAddAction) null, 6);
    }

    /**
     * This and the next few names forward to navigate unchanged, keeping its dispatch by target
     * type and its defaults.
     */
    public static void navigateTo(BaseFragment baseFragment, Object target, FableAddAction fragmentTransitionType, int i) {
        navigate(baseFragment, target, fragmentTransitionType, i);
    }

    public static void navigateTo(BaseFragment baseFragment, Object target) {
        navigate(baseFragment, target, (FableAddAction) null, 6);
    }

    public static void navigateToScreen(BaseFragment baseFragment, Object target, FableAddAction fragmentTransitionType, int i) {
        navigate(baseFragment, target, fragmentTransitionType, i);
    }

    /**
     * Forwards on the calling thread like the other aliases; nothing here is posted or deferred.
     */
    public static void navigateAsync(BaseFragment baseFragment, Object target, FableAddAction fragmentTransitionType, int i) {
        navigate(baseFragment, target, fragmentTransitionType, i);
    }

    public static void navigateDefault(BaseFragment baseFragment, Object target, FableAddAction fragmentTransitionType, int i) {
        navigate(baseFragment, target, fragmentTransitionType, i);
    }

    /** Whether the screen's fields all pass, so its action may run. */
    public static boolean isActionAllowed(BaseFragment baseFragment) {
        return validateFields(baseFragment);
    }

    /**
     * Uses mask 6 again, so the transition is REPLACE and the target is dispatched by its type.
     */
    public static void open(BaseFragment baseFragment, Object target) {
        navigate(baseFragment, target, (FableAddAction) null, 6);
    }

    /**
     * Returns true only when no Validatable in the fragment's views is invalid, and also returns
     * true when the fragment has no view yet. ValidationCallback.INSTANCE receives each checked
     * view with its result. The first invalid view found gets clearFocus and then requestFocus, so
     * focus is moved onto it afresh.
     */
    public static boolean validateFields(BaseFragment baseFragment) {
        ValidationCallback onValidation = ValidationCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(onValidation, "onValidation");
        // The Ref holders let the recursive walk clear the result flag and remember the first
        // invalid view across all levels.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = true;
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        View view = baseFragment.getView();
        if (view != null) {
            // Passing true lets the walk record the first invalid view, which is focused below.
            validateChildren(true, objectRef, booleanRef, onValidation, (ViewGroup) view);
        }
        View view2 = (View) objectRef.element;
        if (view2 != null) {
            view2.clearFocus();
            view2.requestFocus();
        }
        return booleanRef.element;
    }

    /**
     * Walks depth-first: a child ViewGroup's descendants are checked before the child itself, and
     * siblings are checked in index order. Example: for children [A invalid, B invalid], A is
     * recorded as the first invalid view, the flag is set false, and both A and B reach the
     * callback with false.
     */
    public static final void validateChildren(boolean z, Ref.ObjectRef<View> objectRef, Ref.BooleanRef booleanRef, Function2<? super View, ? super Boolean, Unit> function2, ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
            if (child instanceof ViewGroup) {
                validateChildren(z, objectRef, booleanRef, function2, (ViewGroup) child);
            }
            boolean z2 = true;
            if (child instanceof Validatable) {
                // Both optional arguments are defaulted (mask 3); only an Invalid result counts as
                // failure, and any other result passes.
                if (Validatable.Companion.validate$default((Validatable) child, null, null, 3, null) instanceof Validatable.ValidationResult.Invalid) {
                    // The first invalid view is kept only when z is true and nothing has been
                    // recorded yet, so later failures never replace it.
                    if (z && objectRef.element == null) {
                        objectRef.element = child;
                    }
                    booleanRef.element = false;
                    z2 = false;
                }
                // The callback runs for every Validatable, valid or not, after the flag has been
                // updated.
                function2.invoke(child, Boolean.valueOf(z2));
            }
        }
    }

    /**
     * Only a MainActivity host has the bottom bar, so on any other host the selection is skipped
     * silently.
     */
    public static final void selectBottomBarItem(BaseFragment baseFragment, OpetBottomAppBar.Tab item) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        androidx.fragment.app.FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof MainActivity) {
            ((MainActivity) requireActivity).getBinding().bottomAppBar.setSelectedView(item);
        }
    }
}
