/*
 * Routes the "/favoriteStations" path to a new FavoriteStationsFragment, with an empty, mutable
 * list of route entries and caching turned off.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteStationsRoute extends FragmentRoute<Object> {

    public final List<String> paths = CollectionsKt.listOf("/favoriteStations");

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
        FavoriteStationsFragment.Companion.getClass();
        // A fresh fragment with no arguments is built on every call.
        return new FavoriteStationsFragment();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
