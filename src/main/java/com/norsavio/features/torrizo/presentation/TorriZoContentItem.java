/*
 * Binds the single path "/brileTec" to a new BrileTecFragment on each createFragment call, and
 * gives the router that path and an interceptor list through the two getters.
 */
package com.norsavio.features.torrizo.presentation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/** Route for "/brileTec": the member's plate bonus screen. */
public final class TorriZoContentItem extends FragmentRoute<Object> {
    /**
     * A mutable ArrayList seeded with one DefaultRouteEntry; getInterceptors returns this same
     * list, so any change made to it reaches later callers.
     */
    public final List<RouteEntry> interceptors = new ArrayList<>(Collections.singletonList(new DefaultRouteEntry()));
    /**
     * Immutable, unlike the interceptor list: adding to it throws UnsupportedOperationException.
     */
    public final List<String> paths = Collections.singletonList("/brileTec");

    @Override
    public Fragment createFragment() {
        return new BrileTecFragment();
    }

    @Override
    public List<String> getPaths() {
        return paths;
    }

    @Override
    public List<RouteEntry> getInterceptors() {
        return interceptors;
    }
}
