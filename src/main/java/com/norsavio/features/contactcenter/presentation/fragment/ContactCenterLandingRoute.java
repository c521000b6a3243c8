/*
 * Registers the contact center landing screen under a single route path. Each createFragment call
 * builds a new ContactCenterLandingFragment, the middleware list starts empty, and the route is
 * enabled by default.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.RouteEntry;

public final class ContactCenterLandingRoute extends routing.FragmentRoute<Object> {

    @Override
    public final Fragment createFragment() {
        // Throws a NullPointerException if the fragment's Companion is null, before any instance
        // is built.
        Objects.requireNonNull(ContactCenterLandingFragment.Companion);
        return new ContactCenterLandingFragment();
    }

    public final List<String> routePaths = j_2.x("/contactCenterLanding");

    @Override
    public final List<String> getRoutePaths() {
        return this.routePaths;
    }

    public ArrayList middlewares = new ArrayList();

    @Override
    public final List<RouteEntry> getMiddlewares() {
        return this.middlewares;
    }

    public boolean enabled = true;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
