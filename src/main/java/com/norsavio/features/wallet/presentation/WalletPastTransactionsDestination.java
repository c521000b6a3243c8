/*
 * Registers the "/walletPastTransactions" route, which builds a new WalletPastTransactionsFragment
 * on each buildFragment call and returns a list with one DefaultInterceptor.
 */
package com.norsavio.features.wallet.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class WalletPastTransactionsDestination extends FragmentRoute<Object> {
    public ArrayList interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultInterceptor()});
    public final List<String> paths = j_2.x("/walletPastTransactions");
    /**
     * isEnabled returns this public field as is. It starts true, and any holder of the route can
     * change it.
     */
    public boolean enabled = true;

    @Override
    public final Fragment buildFragment() {
        return new WalletPastTransactionsFragment();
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
