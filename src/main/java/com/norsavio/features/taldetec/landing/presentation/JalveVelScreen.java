/*
 * Registers the landing fragment under the single path "/jalveVel" as a top-level route with one
 * LandingRouteEntry item. Routing code reads these values through the overridden getters, and the
 * fields are set when each instance is built.
 */
package com.norsavio.features.taldetec.landing.presentation;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.LandingRouteEntry;
import routing.RouteEntry;

/**
 * Route for "/jalveVel". Each createFragment call returns a new fragment instance.
 */
public final class JalveVelScreen extends FragmentRoute<Object> {
    @Override // routing.FragmentRoute
    public final boolean isTopLevel() {
        return this.topLevel;
    }

    @Override // routing.FragmentRoute
    public final List<String> getRoutes() {
        return this.routes;
    }

    @Override // routing.FragmentRoute
    public final Fragment createFragment() {
        return new JalveVelFragment();
    }

    @Override // routing.FragmentRoute
    public final List<RouteEntry> getItems() {
        return this.items;
    }

    /**
     * A mutable list holding one LandingRouteEntry; getItems returns this same list, so changes
     * made through it are seen by later callers.
     */
    public ArrayList items = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new LandingRouteEntry()});
    public final List<String> routes = CollectionsKt.listOf("/jalveVel");
    /**
     * Public and not final, so this instance can be changed after construction; isTopLevel reports
     * whatever it holds.
     */
    public boolean topLevel = true;
}
