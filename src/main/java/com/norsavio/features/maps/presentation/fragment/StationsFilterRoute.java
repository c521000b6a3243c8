/*
 * Routes the "/stationsFilter" path to a new StationsFilterFragment with an empty, mutable list of
 * route entries; whether the route is cached is set by a field.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StationsFilterRoute extends FragmentRoute<Object> {

    public final List<String> paths = CollectionsKt.listOf("/stationsFilter");

    public ArrayList routeEntries = new ArrayList();

    /**
     * Unlike the other routes here, caching is on by default, and because the field can be changed
     * at runtime, isCacheable returns its current value.
     */
    public boolean cacheable = true;

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.routeEntries;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final Fragment createFragment() {
        StationsFilterFragment.Companion.getClass();
        return new StationsFilterFragment();
    }

    @Override
    public final boolean isCacheable() {
        return this.cacheable;
    }
}
