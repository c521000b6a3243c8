/*
 * Route that maps "/profile" to a new UserProfileFragment, with one BasicRouteEntry interceptor
 * and the bottom bar hidden.
 */
package com.norsavio.features.profile.presentation;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import routing.BasicRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UserProfileRoute extends FragmentRoute<Object> {

    /**
     * The interceptors added to the route
     */
    public ArrayList interceptors=CollectionsKt.arrayListOf(new RouteEntry[]{(new BasicRouteEntry())});

    /**
     * The paths handled by the route
     */
    public final List<String> paths=CollectionsKt.listOf("/profile");

    @Override
    public final List<String> getPaths() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        // Returns the mutable field itself, so entries added to interceptors show up here.
        return interceptors;
    }

    /**
     * Always false, so the bottom bar never shows for this route.
     */
    @Override
    public final boolean isBottomBarVisible() {return false;}

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(UserProfileFragment.Companion);
        // Each call builds a new fragment with no arguments.
        return new UserProfileFragment();
    }
}
