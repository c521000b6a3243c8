/*
 * Builds the orders list screen for navigation. The constructor fills a fixed path list, a
 * one-entry interceptor list and the enabled flag, and each getter returns its field.
 */
package com.norsavio.features.taldetec.orders.presentation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Route for "/taldeTecOrders", with DefaultRoute as its only interceptor. Every createFragment
 * call builds a fresh fragment, so no list state is shared between navigations.
 */
public final class TaldeTecOrdersNavEntry extends FragmentRoute<Object> {
    public ArrayList interceptors;
    public final List<String> paths;
    public boolean enabled;

    public TaldeTecOrdersNavEntry() {
        super();
        this.interceptors = (ArrayList) ff.j_2.z(new RouteEntry[] { new DefaultRouteEntry() });
        this.paths = ff.j_2.x("/taldeTecOrders");
        // The flag starts true and nothing here changes it, so isEnabled returns true unless
        // another class writes the public field.
        this.enabled = true;
    }

    @Override
    public final Fragment createFragment() {
        // This check always passes, because companion is assigned in the static initializer; the
        // fragment itself is built without arguments.
        Objects.requireNonNull(TaldeTecOrdersFragment.companion);
        return new TaldeTecOrdersFragment();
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
