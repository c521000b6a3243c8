/*
 * Registers the basket screen with the router. getPaths, getInterceptors and isEnabled return the
 * fields set at construction, and createFragment builds a new TaldeTecBasketFragment on every
 * call.
 */
package com.norsavio.features.taldetec.basket.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Routes the /taldeTecBasket path to the basket fragment through a single DefaultRouteEntry
 * interceptor.
 */
public final class TaldeTecBasketRoute extends FragmentRoute<Object> {
    public final List<String> paths = j_2.x("/taldeTecBasket");
    public ArrayList interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
    /**
     * Starts true and nothing in this class changes it, so the route stays on unless other code
     * writes this public field.
     */
    public boolean enabled = true;

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(TaldeTecBasketFragment.Companion);
        return new TaldeTecBasketFragment();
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
}
