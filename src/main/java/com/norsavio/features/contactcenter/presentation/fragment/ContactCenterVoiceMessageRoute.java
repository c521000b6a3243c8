/*
 * Maps the voice message path to a fresh ContactCenterVoiceMessageFragment on each createFragment
 * call and exposes its route paths, middlewares and enabled flag from public fields set at
 * construction.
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
 * Route for the voice message fragment, carrying a single BasicRouteEntry middleware like the
 * posts route.
 */
public final class ContactCenterVoiceMessageRoute extends routing.FragmentRoute<Object> {

    @Override
    public final Fragment createFragment() {
        // Throws a NullPointerException if the Companion reference is null; the returned fragment
        // is never shared between calls.
        Objects.requireNonNull(ContactCenterVoiceMessageFragment.Companion);
        return new ContactCenterVoiceMessageFragment();
    }

    public final List<String> routePaths = j_2.x("/contactCenterVoiceMessage");

    @Override
    public final List<String> getRoutePaths() {
        return this.routePaths;
    }

    /**
     * One BasicRouteEntry is created per route object; the field is public and mutable, so
     * anything added to it later also appears in getMiddlewares.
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
