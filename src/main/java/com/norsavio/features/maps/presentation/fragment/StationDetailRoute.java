/*
 * Routes the "/stationsDetail" path to a new StationDetailFragment, with an empty, mutable list of
 * route entries and caching turned off.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StationDetailRoute extends FragmentRoute<Object> {

    public final List<String> paths = CollectionsKt.listOf("/stationsDetail");

    public ArrayList routeEntries = new ArrayList();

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
        StationDetailFragment.Companion.getClass();
        // A fresh fragment with no arguments is built on every call.
        return new StationDetailFragment();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
