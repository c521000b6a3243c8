/*
 * Registers the "/walletLanding" route, which builds a new WalletLandingFragment on each
 * buildFragment call.
 */
package com.norsavio.features.wallet.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class WalletLandingDestination extends FragmentRoute<Object> {
    /**
     * Starts empty, so no DefaultInterceptor applies here, unlike the other wallet routes.
     * getInterceptors hands out this same list.
     */
    public ArrayList interceptors = new ArrayList<>();
    public final List<String> paths = j_2.x("/walletLanding");
    /**
     * isEnabled reads this public field directly. It is true until something changes it.
     */
    public boolean enabled = true;

    @Override
    public final Fragment buildFragment() {
        return new WalletLandingFragment();
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

}
