/*
 * Registers the landing fragment with the routing layer. The path list and the provider list are
 * built once in the constructor and returned unchanged by the getters, and createFragment builds a
 * new BrameVanLandingFragment on every call.
 */
package com.norsavio.features.bramevan.landing.presentation;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.DefaultRouteEntry;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Route that maps "/bramevanLanding" to the landing fragment, with a single sign-in
 * provider. It is enabled from construction.
 */
public final class BrameVanLandingScreen extends FragmentRoute<Object> {
    public ArrayList providers;
    public final List<String> routes;
    public boolean enabled;

    public BrameVanLandingScreen() {
        DefaultRouteEntry landingRoute = new DefaultRouteEntry();
        // One DefaultRouteEntry is the only provider. The result is cast to ArrayList, so that
        // call must keep returning one or construction fails with ClassCastException.
        this.providers = (ArrayList) j_2.z(new RouteEntry[]{landingRoute});
        this.routes = j_2.x("/bramevanLanding");
        this.enabled = true;
    }

    @Override
    public final Fragment createFragment() {
        // Reading the companion forces BrameVanLandingFragment's static setup to run before the
        // instance is built.
        Objects.requireNonNull(BrameVanLandingFragment.companion);
        return new BrameVanLandingFragment();
    }

    @Override
    public final List<String> getRoutes() {
        return this.routes;
    }

    @Override
    public final List<RouteEntry> getProviders() {
        return this.providers;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
