/*
 * Registers the landing screen with the router, pairing its one path with a factory for the
 * landing fragment.
 */
package com.norsavio.features.britetia.landing.presentation;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Route for "/briteTiaLanding". It has an empty entry list and the screen is kept alive.
 */
public final class BriteTiaLandingScreen extends FragmentRoute<Object> {
    /**
     * Returned as-is by getItems, so it starts empty and keeps whatever callers add.
     */
    public ArrayList<RouteEntry> items = new ArrayList<>();
    public final List<String> routes = j_2.x("/briteTiaLanding");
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
        // Each call yields a fresh fragment; the check fails only when the static companion field
        // is null.
        Objects.requireNonNull(BriteTiaLandingFragment.companion);
        return new BriteTiaLandingFragment();
    }

    @Override
    public final boolean isKeepAlive() {
        return this.keepAlive;
    }
}
