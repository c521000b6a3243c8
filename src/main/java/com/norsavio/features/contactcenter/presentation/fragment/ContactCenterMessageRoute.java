/*
 * Registers the contact center message screen under one route path. Every createFragment call
 * returns a new ContactCenterMessageFragment, and the route reports itself enabled until the
 * public flag is changed.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.RouteEntry;

public final class ContactCenterMessageRoute extends routing.FragmentRoute<Object> {

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(ContactCenterMessageFragment.Companion);
        return new ContactCenterMessageFragment();
    }

    public final List<String> routePaths = j_2.x("/contactCenterMessage");

    @Override
    public final List<String> getRoutePaths() {
        return this.routePaths;
    }

    /**
     * This list is raw, public and mutable, and getMiddlewares hands out this same list, so
     * entries other code adds here are what the router sees.
     */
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
