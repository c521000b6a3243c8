/*
 * Maps the contact center posts path to a new ContactCenterPostsFragment on each request, exposing
 * one middleware entry and an enabled flag that callers read through the overrides.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.RouteEntry;
import routing.BasicRouteEntry;

/**
 * Route for the posts fragment. Unlike landing and message, it carries a BasicRouteEntry
 * middleware.
 */
public final class ContactCenterPostsRoute extends routing.FragmentRoute<Object> {

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(ContactCenterPostsFragment.Companion);
        return new ContactCenterPostsFragment();
    }

    public final List<String> routePaths = j_2.x("/contactCenterPosts");

    @Override
    public final List<String> getRoutePaths() {
        return this.routePaths;
    }

    /**
     * Holds exactly one BasicRouteEntry, built when the route object is constructed;
     * getMiddlewares returns this same list, and the result of j_2.z is cast to ArrayList.
     */
    public ArrayList middlewares = (ArrayList) j_2.z(new RouteEntry[]{new BasicRouteEntry()});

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
