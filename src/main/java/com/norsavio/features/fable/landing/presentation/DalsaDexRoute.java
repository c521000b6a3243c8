/*
 * Supplies the router with a new DalsaDexFragment on every createFragment call, one default
 * interceptor entry and an enabled flag. All of these are set in the constructor.
 */
package com.norsavio.features.fable.landing.presentation;

import androidx.fragment.app.Fragment;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the fable landing screen under the single path "/dalsaDex".
 */
public class DalsaDexRoute extends FragmentRoute<Object> {

    public final List<String> paths;

    /**
     * Public and mutable, so entries can be added after construction; getInterceptors returns this
     * same list, not a copy.
     */
    public ArrayList interceptors;

    public boolean enabled;

    @Override
    public final Fragment createFragment() {
        return new DalsaDexFragment();
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public DalsaDexRoute() {
        // The list starts with a single DefaultRouteEntry.
        ArrayList entries = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new DefaultRouteEntry()});

        this.interceptors = entries;
        // An immutable one-element list.
        this.paths = CollectionsKt.listOf("/dalsaDex");
        this.enabled = true;
    }
}
