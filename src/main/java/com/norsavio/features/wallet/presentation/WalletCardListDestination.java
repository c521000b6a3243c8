/*
 * Registers the "/walletCardList" route, which builds a new WalletCardListFragment on each
 * buildFragment call and lists a single DefaultInterceptor.
 */
package com.norsavio.features.wallet.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class WalletCardListDestination extends FragmentRoute<Object> {
    public ArrayList interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultInterceptor()});
    public final List<String> paths = j_2.x("/walletCardList");
    /**
     * Public and mutable, so any holder of the route can turn it off. isEnabled returns the
     * current value, which is true until changed.
     */
    public boolean enabled = true;

    @Override
    public final Fragment buildFragment() {
        return new WalletCardListFragment();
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
