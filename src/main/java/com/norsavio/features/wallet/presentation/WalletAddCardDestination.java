/*
 * Registers the "/walletAddCard" route. Each buildFragment call creates a new
 * WalletAddCardFragment, and the route lists one DefaultInterceptor. isEnabled returns the
 * constant false, so no field can switch this route on.
 */
package com.norsavio.features.wallet.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class WalletAddCardDestination extends FragmentRoute<Object> {
    /**
     * Built from a one-element array holding a DefaultInterceptor, then cast to ArrayList.
     */
    public ArrayList interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultInterceptor()});
    public final List<String> paths = j_2.x("/walletAddCard");

    @Override
    public final Fragment buildFragment() {
        return new WalletAddCardFragment();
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
        return false;
    }

}
