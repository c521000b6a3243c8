/*
 * Registers the points screen with the router under its single path and builds a new
 * BriteTiaPointFragment for each createFragment call.
 */
package com.norsavio.features.britetia.point.presentation;

import androidx.fragment.app.Fragment;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Route for "/briteTiaPoint". Unlike the other two screens it starts with one default entry, and
 * it stays alive.
 */
public final class BriteTiaPointScreen extends FragmentRoute<Object> {
    /**
     * Starts with one DefaultRouteEntry, built from a one-element array; getItems returns this
     * same list.
     */
    public ArrayList<RouteEntry> items = (ArrayList<RouteEntry>) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
    public final List<String> routes = j_2.x("/briteTiaPoint");
    public boolean keepAlive = true;

    @Override
    public final List<String> getRoutes() {
        return this.routes;
    }

    @Override
    public final List<RouteEntry> getItems() {
        return this.items;
    }

    @Override
    public final Fragment createFragment() {
        // Throws NullPointerException only when the fragment's static companion is null, which
        // static initialisation sets.
        Objects.requireNonNull(BriteTiaPointFragment.companion);
        return new BriteTiaPointFragment();
    }

    @Override
    public final boolean isKeepAlive() {
        return this.keepAlive;
    }
}
