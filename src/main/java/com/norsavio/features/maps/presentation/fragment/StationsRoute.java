/*
 * Routes the plain "/stations" path and the "/station/<ARG_STATION_ID>" pattern to a new
 * StationsFragment whose only argument is a false reload flag; the route is never cached.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StationsRoute extends FragmentRoute<Object> {

    public final List<String> paths;

    public ArrayList routeEntries;

    public StationsRoute() {
        List<String> stationPaths = CollectionsKt.listOf(new String[]{"/stations", "/station/<ARG_STATION_ID>"});
        this.paths = stationPaths;
        this.routeEntries = new ArrayList();
    }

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
        // Mask 30 includes bit 8, so the null reload flag becomes false; StationsFragment.onCreate
        // reads an ARG_STATION_ID string, but this call does not set one.
        return StationsFragment.Companion.newInstance$default(StationsFragment.Companion, null, 30);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
